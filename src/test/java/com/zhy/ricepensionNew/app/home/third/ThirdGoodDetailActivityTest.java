/*
 * Drives ThirdGoodDetailActivity under Robolectric through its page fill, the cart and buy flows,
 * the spec dialog's confirm rules, collecting and the customer-service buttons, checking texts,
 * toasts and started intents. Answers to the activity's requests arrive later than the click that
 * sends them. So each step that depends on one is followed by waitFor on the field, dialog or
 * toast the answer changes. open and specDialog record every controller in opened, and
 * destroyOpened ends them after each test.
 */
package com.zhy.ricepensionNew.app.home.third;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.ShopTestCase;
import com.zhy.ricepensionNew.app.confirmorder.ConfirmOrderActivity;
import com.zhy.ricepensionNew.common.webView.X5WebviewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shared.kit.core.util.DialogUtil;

/** The spec dialog, as high as the screen is wide, shows both spec groups here. */
@Config(qualifiers = "w480dp-h800dp")
public class ThirdGoodDetailActivityTest extends ShopTestCase {
    /**
     * Holds the controllers of every activity a test built, including the extra ones for goods 2,
     * 3 and 99, so that none outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void destroyOpened() {
        opened.forEach(ActivityController::destroy);
    }

    /** Opens a good; waits for its info and format price. */
    private ThirdGoodDetailActivity open(int id) throws InterruptedException {
        // setup runs create, start and resume, so the binding and views exist on return while the
        // goods info is still on its way.
        var c = Robolectric.buildActivity(ThirdGoodDetailActivity.class, new Intent().putExtra("goods_id", id)).setup();
        opened.add(c);
        var a = c.get();
        // Goods 3, the off-sale good, is awaited only for its info and not for a positive
        // specInfoId.
        waitFor(() -> a.goodInfo != null && (a.specInfoId > 0 || id == 3));
        return a;
    }

    private static void toast(String text) throws InterruptedException {
        // Only the latest toast is compared. A wanted toast that another replaces before the check
        // makes this wait run out, and a text that is already the latest passes at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View format(ThirdGoodDetailActivity a, int group, int index) {
        // group picks a spec group's row in rvSpec and index picks a format view in that row's
        // ll_formats; the row must already be laid out.
        return ((ViewGroup) a.rvSpec.getChildAt(group).findViewById(R.id.ll_formats)).getChildAt(index);
    }

    private static void tap(ThirdGoodDetailActivity a, int group, int index) throws InterruptedException {
        format(a, group, index).performClick();
        // Returns when the loading dialog is hidden or specSelected is false, so a tap that clears
        // a choice also ends the wait.
        waitFor(() -> !a.loadingDialog.isShowing() || !a.specSelected);
    }

    private ThirdGoodDetailActivity specDialog(int id) throws InterruptedException {
        login();
        var a = open(id);
        a.binding.specSelectButton.performClick();
        // Waits until every spec group has a row view, so format can reach the second group.
        waitFor(() -> a.rvSpec.getChildCount() == a.specAdapter.getItemCount());
        return a;
    }

    @Test
    public void pageFillLoggedOutAndBack() throws Exception {
        var a = open(1);
        var b = a.binding;
        // Joining the seven texts lets one assertion cover all four prices, the name, the sales
        // and the image index. The index reads 1/2 on the first of two banner pictures.
        assertEquals("59.90 79.00 55.00 5元券 东北大米 5kg 1200人付款 1/2", b.tvGoodsPrice.getText() + " " + b.tvShowPrice.getText() + " "
                + b.tvAgedPrice.getText() + " " + b.tvCouponPrice.getText() + " " + b.tvGoodsName.getText() + " "
                + b.tvSales.getText() + " " + b.tvImageIndex.getText());
        assertFalse(b.collectButton.isSelected());
        ((ViewPager) b.banner.getChildAt(0)).setCurrentItem(1);
        // The index follows the banner's inner ViewPager: item 1 reads 2/2.
        assertEquals("2/2", b.tvImageIndex.getText());
        var off = open(3).binding;
        assertEquals(View.VISIBLE, off.offSaleLayout.getVisibility());
        assertFalse(off.buyButton.isEnabled());
        // For goods 2, tvSpecTaobao is INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, open(2).tvSpecTaobao.getVisibility());
        b.buyButton.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(a.specDialog.isShowing());
        b.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void addToCartAndBuyNow() throws Exception {
        login();
        var a = open(1);
        a.binding.cartButton.performClick();
        a.tvConfirm.performClick();
        toast("已加入购物车");
        a.binding.buyButton.performClick();
        waitFor(() -> a.specDialog.isShowing());
        a.tvConfirm.performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        // The order extra is a JSON array with one entry: goods 1, format 1, the amount as the
        // string "1" and the tag tmao.
        assertEquals(ConfirmOrderActivity.class.getName() + "[{\"goods_id\":1,\"format_id\":1,\"amount\":\"1\",\"tag\":\"tmao\"}]",
                order.getComponent().getClassName() + order.getStringExtra("goodJson"));
        // Confirming while the goods info is missing still goes on.
        var missing = Robolectric.buildActivity(ThirdGoodDetailActivity.class, new Intent().putExtra("goods_id", 99)).setup();
        opened.add(missing);
        toast("商品不存在");
        missing.get().binding.buyButton.performClick();
        missing.get().tvConfirm.performClick();
        assertNotNull(shadowOf(missing.get()).getNextStartedActivity());
        // Replaces the stored token, so the next buy is sent as a user who is answered with the
        // binding refusal.
        DialogUtil.putString("token", "new-token");
        a.binding.buyButton.performClick();
        toast("请先绑定淘宝账号");
    }

    @Test
    public void specDialogAndConfirmRules() throws Exception {
        var a = specDialog(1);
        // The dialog opens with the first format of each group chosen, their names joined by a
        // comma, and that combination's price.
        assertTrue(format(a, 0, 0).isSelected() && format(a, 1, 0).isSelected());
        assertEquals("5kg,袋装 59.90", a.tvSpecChoice.getText() + " " + a.tvSpecPrice.getText());
        a.etCount.setText("");
        a.tvConfirm.performClick();
        toast("请输入数量");
        tap(a, 0, 1);
        assertEquals("10kg,袋装 109.00", a.tvSpecChoice.getText() + " " + a.tvSpecPrice.getText());
        // A count of 6 is refused as it is typed, not on confirm, and confirm then leaves the
        // dialog open.
        a.etCount.setText("6");
        toast("购买数量超出库存");
        a.tvConfirm.performClick();
        assertTrue(a.specDialog.isShowing());
        // Tapping the chosen format again clears it, so the choice text falls back to 请选择规格.
        tap(a, 0, 1);
        assertEquals("请选择规格", a.tvSpecChoice.getText());
        a.etCount.setText("1");
        a.tvConfirm.performClick();
        toast("请选择规格");
        // Group 0 index 0 with group 1 index 1 is answered as sold out.
        tap(a, 0, 0);
        tap(a, 1, 1);
        a.tvConfirm.performClick();
        toast("该规格商品已售罄");
        var jd = specDialog(2);
        jd.tvConfirm.performClick();
        assertNotNull(shadowOf(jd).getNextStartedActivity());
    }

    @Test
    public void collectAndCustomerService() throws Exception {
        login();
        var a = open(1);
        var collect = a.binding.collectButton;
        // Each click toggles collecting, and the button's selected state follows each answer.
        collect.performClick();
        toast("收藏成功");
        assertTrue(collect.isSelected());
        collect.performClick();
        toast("已取消收藏");
        assertFalse(collect.isSelected());
        // serviceLink is set asynchronously and can still be null after open.
        waitFor(() -> a.serviceLink != null);
        a.binding.serviceButton.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName() + a.serviceLink, web.getComponent().getClassName() + web.getStringExtra("url"));
        a.binding.serviceChatButton.performClick();
        assertEquals(a.serviceLink, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        var jd = open(2);
        // For goods 2 the link is a phone number. The service button first asks in an alert, and
        // only its positive button leads to the dial intent, which is awaited.
        waitFor(() -> "400-606-5500".equals(jd.serviceLink));
        jd.binding.serviceButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(jd).peekNextStartedActivity() != null);
        Intent dial = shadowOf(jd).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-606-5500", dial.getAction() + " " + dial.getDataString());
    }
}
