/*
 * Opens ThirdGoodsActivity for type 1 and checks the results of that request. There must be one
 * tab and one GoodsTabFragment per child type, selecting a tab must move the pager, and a goods
 * row must open its detail page. The search key events, the search view and the back button are
 * checked as well.
 */
package com.zhy.ricepensionNew.app.home.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.ShopTestCase;
import com.zhy.ricepensionNew.app.search.ThirdSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import shared.mall.app.common.event.SearchKeyEvent;
import shared.mall.app.ui.home.third.GoodsTabFragment;

public class ThirdGoodsActivityTest extends ShopTestCase {

    /**
     * Lists the goods names in the page's adapter, in list order; page indexes fragments, which
     * follow the tabs.
     */
    private static List<String> names(ThirdGoodsActivity a, int page) {
        return ((GoodsTabFragment) a.fragments.get(page)).adapter.getData().stream().map(g -> g.goods_name).collect(Collectors.toList());
    }

    @Test
    public void tabsPagesSearchAndBack() throws Exception {
        Intent intent = new Intent().putExtra("TYPE_ID", 1).putExtra("TYPE_NAME", "粮油");
        ThirdGoodsActivity a = Robolectric.buildActivity(ThirdGoodsActivity.class, intent).setup().get();
        // Pages fill asynchronously, so this waits for both fragments and for their two goods and
        // one goods.
        waitFor(() -> a.fragments.size() == 2 && names(a, 0).size() == 2 && names(a, 1).size() == 1);
        assertEquals(2, a.binding.tabLayout.getTabCount());
        assertEquals("粮食", a.binding.tabLayout.getTabAt(0).getText());
        assertEquals("粮油", a.binding.tabLayout.getTabAt(1).getText());
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = a.binding.tabLayout.getTabAt(i);
            // Each tab carries its position as tag and a plain tab_background color drawable as
            // background.
            assertEquals(i, tab.getTag());
            assertEquals(a.getColor(R.color.tab_background), ((ColorDrawable) tab.view.getBackground()).getColor());
        }
        a.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        assertEquals(Arrays.asList("东北大米 5kg", "小米 2kg"), names(a, 0));
        assertEquals(Arrays.asList("花生油 5L"), names(a, 1));

        ((ViewGroup) a.fragments.get(1).getView()).getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ThirdGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("goods_id", 0));
        assertEquals("12", detail.getStringExtra("TAG_TYPE_ID"));

        // Only the event keyed TAG_SEARCH_KEY changes the search view; the OTHER event is ignored,
        // so the content stays 米.
        EventBus.getDefault().post(new SearchKeyEvent("TAG_SEARCH_KEY", 0, "米"));
        EventBus.getDefault().post(new SearchKeyEvent("OTHER", 0, "油"));
        assertEquals("米", a.binding.searchView.getContent());
        // The click hands the search view's current content to ThirdSearchActivity as key.
        a.binding.searchView.performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(ThirdSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("米", search.getStringExtra("key"));

        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
