/*
 * Checks that ActivityActivity picks its title, goods list and banners from the "type" extra. It
 * also checks that tapping a list row or the current banner page opens GoodDetailActivity with the
 * expected goods_id.
 */
package com.zhy.ricepensionNew.app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhy.ricepensionNew.ShopTestCase;
import com.zhy.ricepensionNew.app.detail.GoodDetailActivity;
import com.zhy.ricepensionNew.app.home.bean.ActivityBannerBean;
import com.zhy.ricepensionNew.app.home.bean.ActivityGoodListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class ActivityActivityTest extends ShopTestCase {

    /** Title, list and then banners follow type; a tapped row or banner opens its good. */
    @Test
    public void typePicksListAndBannersAndTapsOpenGoods() throws Exception {
        // Type "1" and a missing type lead to different titles, goods lists and banner types; the
        // second case checks the screen's handling when no type is given.
        check("1", "满额包邮", "[1, 3, 4]", "1", 1);
        check(null, "限时优惠", "[2, 3]", "2", 2);
    }

    private void check(String type, String title, String ids, String bannerType, int bannerGood) throws Exception {
        Intent intent = new Intent().putExtra("type", type);
        ActivityActivity a = Robolectric.buildActivity(ActivityActivity.class, intent).setup().get();
        // Banners arrive last, so waiting for them means the goods list is already filled.
        waitFor(() -> !a.banners.isEmpty());
        assertEquals(title, a.binding.toolbar.getTitle());
        List<Integer> goods = new ArrayList<>();
        for (ActivityGoodListBean.DataBean good : a.goodList) {
            goods.add(good.goods_id);
        }
        // The goods ids are joined through List.toString, so the expected value keeps the "[1, 3,
        // 4]" form.
        assertEquals(ids, goods.toString());
        for (ActivityBannerBean banner : a.banners) {
            assertEquals(bannerType, banner.type);
        }
        waitFor(() -> a.binding.recyclerView.getChildCount() > 1);
        // Child 1 is the second row. In both cases the second good has id 3, which is why the
        // expected id is fixed at 3.
        a.binding.recyclerView.getChildAt(1).performClick();
        assertEquals(3, opened(a));
        // The banner's first child is its ViewPager2, and the pager's first child is the
        // RecyclerView that holds the pages.
        ViewPager2 pager = (ViewPager2) a.binding.banner.getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The current page's holder exists only after layout, so the test waits before clicking
        // it.
        waitFor(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        assertEquals(bannerGood, opened(a));
    }

    private static int opened(ActivityActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        // A missing goods_id reads as 0, which no expected id uses, so a missing extra fails the
        // check.
        return next.getIntExtra("goods_id", 0);
    }
}
