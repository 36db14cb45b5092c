/*
 * Holds direct references to the goods detail screen's views, each looked up once by id from the
 * root view passed to the constructor. The detail page's helper classes reach the screen through
 * these fields, for example BannerPageListener writing the page index and CollectResultCallback
 * setting the collect button's selected state.
 */
package shared.mall.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.tencent.smtt.sdk.WebView;
import com.zhouwei.mzbanner.MZBannerView;

import com.zhy.ricepensionNew.R;

/**
 * Written as the data binding generator would, with only the views the code reads.
 */
public class ThirdGoodDetailBinding extends ViewDataBinding {
    /**
     * The image carousel; BannerCallback makes its pages, one image per page.
     */
    public final MZBannerView banner;
    public final TextView backButton;
    /**
     * Receives the "i/N" page indicator written by BannerPageListener.
     */
    public final TextView tvImageIndex;
    public final TextView tvGoodsPrice;
    public final TextView tvShowPrice;
    public final TextView tvCouponPrice;
    public final TextView tvAgedPrice;
    public final TextView tvStrikePrice;
    public final TextView tvGoodsName;
    public final TextView tvSales;
    public final TextView specSelectButton;
    /**
     * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so it takes that SDK's
     * client classes such as DetailWebViewClient.
     */
    public final WebView webView;
    public final LinearLayout saleLayout;
    public final TextView serviceButton;
    public final TextView serviceChatButton;
    /**
     * Its selected state mirrors the collected flag, set after each collect toggle answer.
     */
    public final TextView collectButton;
    public final TextView cartButton;
    public final TextView buyButton;
    /**
     * Declared as a TextView despite its layout-like name, so the view behind this id must be a
     * TextView or the assignment fails.
     */
    public final TextView offSaleLayout;

    /**
     * Each lookup returns null when the inflated layout has no view with that id, so every field
     * depends on the layout carrying all of these ids.
     */
    public ThirdGoodDetailBinding(View root) {
        super(root);
        banner = root.findViewById(R.id.banner);
        backButton = root.findViewById(R.id.back_button);
        tvImageIndex = root.findViewById(R.id.tv_image_index);
        tvGoodsPrice = root.findViewById(R.id.tv_goods_price);
        tvShowPrice = root.findViewById(R.id.tv_show_price);
        tvCouponPrice = root.findViewById(R.id.tv_coupon_price);
        tvAgedPrice = root.findViewById(R.id.tv_aged_price);
        tvStrikePrice = root.findViewById(R.id.tv_strike_price);
        tvGoodsName = root.findViewById(R.id.tv_goods_name);
        tvSales = root.findViewById(R.id.tv_sales);
        specSelectButton = root.findViewById(R.id.spec_select_button);
        webView = root.findViewById(R.id.web_view);
        saleLayout = root.findViewById(R.id.sale_layout);
        serviceButton = root.findViewById(R.id.service_button);
        serviceChatButton = root.findViewById(R.id.service_chat_button);
        collectButton = root.findViewById(R.id.collect_button);
        cartButton = root.findViewById(R.id.cart_button);
        buyButton = root.findViewById(R.id.buy_button);
        offSaleLayout = root.findViewById(R.id.off_sale_layout);
    }
}
