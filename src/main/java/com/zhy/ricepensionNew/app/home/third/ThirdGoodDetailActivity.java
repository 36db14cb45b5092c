/*
 * Shows a third-party goods detail page and handles buying from it. initView reads goods_id and
 * TAG_TYPE_ID from the intent, builds a bottom spec dialog, sets up the WebView and posts the
 * goods-info and format-list requests; each callback is given this activity and can call back into
 * public methods such as fillGoodInfo and showSpecs. Spec choices come back as EventBus string
 * events to refresh, which joins the chosen format ids and calls requestSpecFormat. The dialog's
 * confirm button checks the count and then, by buyMode, either posts an add-cart request or opens
 * ConfirmOrderActivity with a one-item JSON array. initView relies on binding from initBinding,
 * and refresh relies on specAdapter from showSpecs.
 */
package com.zhy.ricepensionNew.app.home.third;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.tencent.smtt.sdk.WebSettings;
import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.app.confirmorder.ConfirmOrderActivity;
import com.zhy.ricepensionNew.app.detail.bean.GoodInfoBean;
import com.zhy.ricepensionNew.app.detail.bean.SpecListBean;
import com.zhy.ricepensionNew.base.BaseActivity;
import com.zhy.ricepensionNew.common.webView.X5WebviewActivity;

import shared.mall.app.ui.adapter.SpecListAdapter;
import shared.mall.app.ui.home.third.ServiceChatCallback;
import shared.mall.app.ui.home.third.CartCallback;
import shared.mall.app.ui.home.third.CollectCallback;
import shared.mall.app.ui.home.third.DialCallback;
import shared.mall.app.ui.home.third.CollectResultCallback;
import shared.mall.app.ui.home.third.AddCartCallback;
import shared.mall.app.ui.home.third.TaobaoCheckCallback;
import shared.mall.app.ui.home.third.DetailWebViewClient;
import shared.mall.app.ui.home.third.AmountWatcher;
import shared.mall.app.ui.home.third.FormatListCallback;
import shared.mall.app.ui.home.third.TmaoServiceCallback;
import shared.mall.app.ui.home.third.FormatCallback;
import shared.mall.app.ui.home.third.GoodsInfoCallback;
import shared.mall.app.ui.home.third.BannerCallback;
import shared.mall.app.ui.home.third.BannerPageListener;
import shared.mall.app.ui.home.third.SpecSelectCallback;
import shared.mall.app.common.net.HttpClient;
import shared.mall.app.common.util.toast.ToastUtil;
import shared.mall.app.databinding.ThirdGoodDetailBinding;
import shared.kit.core.util.DialogUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdGoodDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initBinding; every view access in initView and fillGoodInfo goes through it, so
     * it is null before that call.
     */
    public ThirdGoodDetailBinding binding;
    /**
     * Read only by the tv_confirm branch, and this class assigns it nothing beyond the initial 0,
     * so the buy-now path is the default.
     */
    public int buyMode = 0;//1 加入购物车，其余立即购买
    /**
     * Falls back to 1 when the intent has no goods_id extra, and is sent as a string in every
     * request map.
     */
    public int goodsId;
    public SpecListAdapter specAdapter;//商品规格选择
    public GoodInfoBean goodInfo;
    /**
     * Put straight into each request map, so a missing TAG_TYPE_ID extra sends a null value.
     */
    public String thirdTypeId;
    public EditText etCount;//购买数量
    /**
     * stock is checked only for "tmao" goods; isCollect comes from fillGoodInfo, and 1 marks the
     * collect button as selected.
     */
    public int stock, isCollect;
    /**
     * Read by the service button: a value starting with "http" opens in X5WebviewActivity, any
     * other non-empty value is shown in a dial confirm dialog.
     */
    public String serviceLink;
    /**
     * Starts true so that confirm works before any spec event arrives; refresh sets it false on
     * "requestDataNo" and back to true on "requestData".
     */
    public boolean specSelected = true;//规格是否选择完
    public EventBus eventBus;

    /**
     * Set by fillGoodInfo: "of" disables the buy button, "jd" hides tvSpecTaobao, "tmao" turns on
     * the confirm checks, and the value is also sent with the service request and the order JSON.
     */
    public String goodsTag;//平台

    public RecyclerView rvSpec;
    public TextView tvSpecPrice;//规格弹窗
    public TextView tvSpecTaobao;
    public TextView tvSpecChoice;
    public TextView tvConfirm;
    public ImageView ivSpecCover;
    public Dialog specDialog;
    public boolean checked;
    /**
     * Sent as format_id for both the cart and the order; it keeps its default of 0 unless set from
     * outside this class.
     */
    public int specInfoId;

    /**
     * One handler serves both the page buttons and the spec-dialog buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.buy_button:
                // Buy and cart go through DialogUtil.checkLogin with a callback holding this
                // activity instead of opening the spec dialog directly.
                DialogUtil.checkLogin(this, new CollectCallback(this));
                break;
            case R.id.cart_button:
                DialogUtil.checkLogin(this, new CartCallback(this));
                break;
            case R.id.iv_close:
                //关闭
                specDialog.dismiss();
                break;
            case R.id.collect_button: {
                //收藏
                HashMap<String, String> param = new HashMap<>();
                param.put("goods_id", String.valueOf(goodsId));
                param.put("third_type_id", thirdTypeId);
                // The reply is handled by CollectResultCallback; this branch does not change
                // isCollect or the button state itself.
                HttpClient.getInstance().post("https://api.mall.example/api/goods/collectGoods", param, new CollectResultCallback(this));
                break;
            }
            case R.id.service_button:
                //客服
                if (DialogUtil.isServiceEnabled()){
                    if (TextUtils.isEmpty(serviceLink)) {
                        ToastUtil.show("获取客服链接失败，请关闭页面重新获取", Toast.LENGTH_LONG);
                        return;
                    }
                    if (serviceLink.startsWith("http")) {
                        Intent intent = new Intent(this, X5WebviewActivity.class);
                        intent.putExtra("url", serviceLink);
                        startActivity(intent);
                    } else {
                        DialogUtil.showConfirmDialog(this, serviceLink, "拨打", "取消", new DialCallback(this));
                    }
                }
                break;
            // Confirm button of the spec dialog. The stock, count and spec checks apply only to
            // "tmao" goods; other tags, and a goodsTag not yet set by fillGoodInfo, go on with any
            // non-empty count. A count above stock returns without a toast.
            case R.id.tv_confirm:
                String countText = etCount.getText().toString();
                if (TextUtils.isEmpty(countText)) {
                    ToastUtil.show("请输入数量", Toast.LENGTH_SHORT);
                    return;
                }
                if ("tmao".equals(goodsTag)) {
                    if (stock == 0) {
                        ToastUtil.show("该规格商品已售罄", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (Integer.parseInt(countText) > stock) {
                        return;
                    }
                    if (!specSelected) {
                        ToastUtil.show("请选择规格", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // Both branches close the dialog first and read the count from etCount again
                // rather than from countText.
                if (buyMode==1) {
                    specDialog.dismiss();
                    //接口加入购物车
                    HashMap<String, String> param = new HashMap<>();
                    param.put("goods_id", String.valueOf(goodsId));
                    param.put("format_id", String.valueOf(specInfoId));//规格id
                    param.put("num", etCount.getText().toString());
                    param.put("third_type_id",thirdTypeId);
                    HttpClient.getInstance().post("https://api.mall.example/api/cart/addCart", param, new AddCartCallback(this));
                } else {
                    //点击立即购买
                    specDialog.dismiss();
                    Log.i("specInfoId", "-specInfoId---" + specInfoId+"---goods_id---"+goodsId);
                    // Example: goodsId 12, specInfoId 0, count "2" and tag "jd" give
                    // [{"goods_id":12,"format_id":0,"amount":"2","tag":"jd"}]; amount stays a
                    // string.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("goods_id", goodsId);
                        jsonObject.put("format_id",specInfoId);
                        jsonObject.put("amount", etCount.getText().toString());
                        jsonObject.put("tag",goodsTag);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                    Intent intent = new Intent(this, ConfirmOrderActivity.class);
                    // The order screen gets is_cart 0, the tag and the JSON text as extras.
                    intent.putExtra("is_cart", 0);
                    intent.putExtra("tag",goodsTag);
                    intent.putExtra("goodJson", jsonArray.toString());
                    startActivity(intent);
                }
                break;
            case R.id.back_button:
                //返回
                binding.webView.destroy();
                finish();
                break;
            case R.id.service_chat_button:
                DialogUtil.checkLogin(this, new ServiceChatCallback(this));
                break;
            case R.id.spec_select_button:
                DialogUtil.checkLogin(this, new SpecSelectCallback(this));
                break;
            default:
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView; without it EventBus would keep
        // delivering refresh events to the finished activity.
        binding.webView.destroy();
        eventBus.unregister(this);
    }

    @Override
    public void initView() {
        eventBus = EventBus.getDefault();
        eventBus.register(this);

        // The dialog and its views are built only once; later initView calls reuse them.
        if (specDialog == null) {
            specDialog = new Dialog(this, R.style.SpecDialogStyle);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_spec, null);
            specDialog.setContentView(view);
            rvSpec = view.findViewById(R.id.rv_spec);
            tvSpecPrice = view.findViewById(R.id.tv_spec_price);
            tvSpecTaobao = view.findViewById(R.id.tv_spec_taobao);
            tvConfirm = view.findViewById(R.id.tv_confirm);
            tvSpecChoice = view.findViewById(R.id.tv_spec_choice);

            ivSpecCover = view.findViewById(R.id.iv_spec_cover);
            etCount = view.findViewById(R.id.et_count);
            // AmountWatcher receives every edit of the count field.
            etCount.addTextChangedListener(new AmountWatcher(this));
            view.findViewById(R.id.tv_confirm).setOnClickListener(this);
            view.findViewById(R.id.iv_close).setOnClickListener(this);
            view.findViewById(R.id.btn_reduce).setOnClickListener(this);
            view.findViewById(R.id.btn_add).setOnClickListener(this);

            // The window background is made transparent, the dialog spans the full width at the
            // bottom, and its height equals the screen width in pixels, so a 1080-pixel-wide
            // screen gives a 1080-pixel-tall dialog.
            specDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = specDialog.getWindow().getAttributes();
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = widthPixels;
            layoutParams.gravity = Gravity.BOTTOM;
            specDialog.getWindow().setAttributes(layoutParams);
        }
        // JavaScript and DOM storage are turned on because the HTML built in fillGoodInfo carries
        // a script that resizes page modules.
        WebSettings ws = binding.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new DetailWebViewClient(this));
        // Both price views are drawn struck through.
        binding.tvStrikePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvShowPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        goodsId = getIntent().getIntExtra("goods_id", 1);
        thirdTypeId = getIntent().getStringExtra("TAG_TYPE_ID");

        binding.serviceChatButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.cartButton.setOnClickListener(this);
        binding.specSelectButton.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
        binding.collectButton.setOnClickListener(this);
        binding.serviceButton.setOnClickListener(this);

        // The goods-info and format-list requests are sent one after the other without waiting, so
        // their replies can arrive in either order.
        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", String.valueOf(goodsId));
        param.put("third_type_id",thirdTypeId);
        HttpClient.getInstance().post("https://api.mall.example/api/third/goodsInfo", param, new GoodsInfoCallback(this));

        //规格格式请求
        HashMap<String, String> paramFormat = new HashMap<>();
        paramFormat.put("goods_id", String.valueOf(goodsId));
        paramFormat.put("third_type_id",thirdTypeId);
        HttpClient.getInstance().post("https://api.mall.example/api/third/goodsFormatList", paramFormat, new FormatListCallback(this));
    }

    //刷新规格
    @Subscribe
    public void refresh(String event) {
        if ("requestData".equals(event)) {
            specSelected = true;//三方规格是否选择完
            Log.i("refresh", "---刷新---");
            // specAdapter must already exist from showSpecs. Example: selected ids "11" and "23"
            // build ",11,23", and substring(1) leaves "11,23"; the order follows each HashMap's
            // iteration order, and names come from a separate map.
            HashMap<String, String> ids = specAdapter.selectedIds;//format规格id
            StringBuffer idBuffer = new StringBuffer();
            for (String id : ids.values()) {
                idBuffer.append("," + id);
            }
            String formatId = idBuffer.toString().substring(1);

            Log.i("refresh", "---刷新---" + formatId);
            HashMap<String, String> names = specAdapter.selectedNames;//format规格名称
            StringBuffer nameBuffer = new StringBuffer();
            for (String name : names.values()) {
                nameBuffer.append("," + name);
            }
            String formatName = nameBuffer.toString().substring(1);
            tvSpecChoice.setText(formatName);

            //规格选择后加载三方规格价格
            showLoading();
            requestSpecFormat(formatId);

        } else if ("requestDataNo".equals(event)) {
            //规格未选择完重新

            specSelected = false;
            tvSpecChoice.setText("请选择规格");
        }
    }

    public final void checkTaobaoUser() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Posts with no parameters; the reply is handled by TaobaoCheckCallback.
        HttpClient.getInstance().post("https://api.mall.example/api/taobao/checkUserTaobao", null, new TaobaoCheckCallback(this));
    }

    //规格列表
    public final void showSpecs(List<SpecListBean> specList) {
        // Each call replaces the adapter, along with the selection maps that refresh reads.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSpec.setLayoutManager(linearLayoutManager);
        specAdapter = new SpecListAdapter(rvSpec, this, R.layout.item_spec, specList);
        rvSpec.setAdapter(specAdapter);

        StringBuffer specIds = new StringBuffer();
        StringBuffer specNames = new StringBuffer();
        // The first entry of every spec's format_list serves as the default choice, so each list
        // must hold at least one entry or get(0) throws. Example: two specs whose first ids are 5
        // and 9 send "5,9".
        for (SpecListBean bean :specList) {
            Log.i("dasdasdad", "----"+bean.getFormat_list().get(0).getFormat_id());
            specIds.append("," + bean.getFormat_list().get(0).getFormat_id());
            specNames.append("," + bean.getFormat_list().get(0).getFormat_name());
        }

        // An empty spec list leaves both buffers empty, so no text is set and no format request is
        // sent.
        if (!specNames.toString().equals("")) {
            tvSpecChoice.setText(specNames.toString().substring(1));
        }

        if (!specIds.toString().equals("")) {
            String formatId = specIds.toString().substring(1);
            Log.i("refresh", "------" + formatId);
            requestSpecFormat(formatId);
        }
    }

    @Override
    public ViewDataBinding initBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.third_good_detail);
        return binding;
    }

    public final void fillGoodInfo(GoodInfoBean data) {
        // The page switches to the off-sale layout when is_on_sale is not 1 or is_delete is not 0.
        if (data.getIs_on_sale() != 1 || data.getIs_delete() != 0) {
            binding.saleLayout.setVisibility(View.GONE);
            binding.offSaleLayout.setVisibility(View.VISIBLE);
        }

        binding.tvCouponPrice.setText(data.getCoupon_price());
        binding.tvGoodsName.setText(data.getGoods_name());
        binding.tvGoodsPrice.setText(DialogUtil.formatPrice(data.getGoods_price()));//售价
        binding.tvShowPrice.setText(DialogUtil.formatPrice(data.getShow_price()));
        binding.tvAgedPrice.setText(DialogUtil.formatPrice(data.getAged_price()));
        binding.tvSales.setText(data.getGoods_sales() + getString(R.string.sales_suffix));
        isCollect = data.getIs_collect();
        binding.collectButton.setSelected(isCollect == 1);
        goodsTag = data.getTag();
        if ("of".equals(goodsTag)) {
            binding.buyButton.setBackground(getResources().getDrawable(R.drawable.buy_disabled));
            binding.buyButton.setEnabled(false);
        } else if ("jd".equals(goodsTag)) {
            tvSpecTaobao.setVisibility(View.INVISIBLE);
        }

        // The service request is sent only when the service icon is enabled, and it includes the
        // tag set just above.
        if (DialogUtil.isServiceIconEnabled()) {
            //客服服务请求
            HashMap<String, String> param = new HashMap<>();
            param.put("goods_id", String.valueOf(goodsId));
            param.put("third_type_id",thirdTypeId);
            param.put("tag",goodsTag);
            HttpClient.getInstance().post("https://api.mall.example/api/tmao/tmaoService", param, new TmaoServiceCallback(this));
        }

        List<String> images = data.getImg_list();
        // The banner is set up only for a non-empty image list; with 4 images the index starts as
        // "1/4", and BannerPageListener gets the same list.
        if (images != null && images.size() > 0) {
            binding.banner.setPages(images, new BannerCallback(this));//加载轮播图
            binding.tvImageIndex.setText(("1/" + images.size()));
            binding.banner.setIndicatorVisible(false);
            binding.banner.addPageChangeListener(new BannerPageListener(this, images));
            binding.banner.start();
        }

        // The viewport meta and style cap images at the screen width and remove page margins;
        // goods_app_content goes in unescaped between the body tags.
        StringBuilder sb = new StringBuilder();
        sb.append("<html >");
        sb.append("<head>");
        sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">");
        sb.append(" <style>img{max-width: 100%; width:auto; height:auto;}");
        sb.append("body,html{padding: 0; margin:0;}");
        sb.append("</style>");
        sb.append("</head>");
        sb.append("<body>");
        sb.append(data.getGoods_app_content());
        sb.append("</body></html>");

        // The script scales each "ssd-module" element's height by a factor taken from the body
        // width and rounded down to three decimals.
        sb.append("<script type=\"text/javascript\">");
        sb.append("var width=document.body.clientWidth;");
        sb.append("var scale=Math.floor((width/750)*1000)/1000;");
        sb.append("document.getElementsByClassName(\"ssd-module-mobile-wrap\")[0].style.width=width+\"px\";");
        sb.append("var oImg=document.getElementsByClassName(\"ssd-module\");");
        sb.append("for(i=0;i<oImg.length;i++){");
        sb.append("var height=oImg[i].clientHeight;");
        sb.append("var height_show=height*scale;");
        sb.append("oImg[i].style.height=height_show+\"px\"};");
        sb.append("</script>");

        // The page is logged in pieces of at most 1987 characters: a 4000-character string gives
        // two full pieces inside the loop and a 26-character remainder after it.
        String sbc = "---------====---" + sb.toString();
        int segmentSize = 1987;
        while (sbc.length() > segmentSize) {
            String logContentStr = sbc.substring(0, segmentSize);
            Log.i("thirdDetailImg", logContentStr);
            sbc = sbc.substring(segmentSize);
        }
        Log.i("thirdDetailImg", sbc);
        // With a null base URL, relative links in the content have no base to resolve against.
        binding.webView.loadDataWithBaseURL(null, sb.toString(), "text/html; charset=UTF-8", "utf-8", null);
    }

    /**
     * 三方规格选择请求
     */
    public final void requestSpecFormat(String formatId) {
        // formatId is a comma-joined id list, either the defaults from showSpecs or the user's
        // choice from refresh.
        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", String.valueOf(goodsId));
        param.put("format_ids", formatId);
        param.put("third_type_id",thirdTypeId);
        HttpClient.getInstance().post("https://api.mall.example/api/third/goodsFormat", param, new FormatCallback(this));
    }
}
