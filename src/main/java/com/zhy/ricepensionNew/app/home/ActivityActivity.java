/*
 * Shows a product list page whose mode comes from the intent's "type" extra: "1" selects the
 * free-shipping list and title, and anything else selects the discount list. initView wires a
 * banner and a vertical list to the public banners and goodList fields, then posts the list
 * request. GoodListCallback and BannerListCallback both receive this activity, and loadBannerList
 * posts the type to the banner endpoint. Tapping an item opens the detail screen with that item's
 * goods_id.
 */
package com.zhy.ricepensionNew.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.app.detail.GoodDetailActivity;
import com.zhy.ricepensionNew.app.home.bean.ActivityBannerBean;
import com.zhy.ricepensionNew.app.home.bean.ActivityGoodListBean;
import com.zhy.ricepensionNew.base.BaseActivity;

import shared.mall.app.common.net.HttpClient;
import module.pension.core.databinding.ActivityBinding;
import module.pension.core.ui.home.ActivityBannerAdapter;
import module.pension.core.ui.home.BannerClickListener;
import module.pension.core.ui.home.BannerListCallback;
import module.pension.core.ui.home.GoodListAdapter;
import module.pension.core.ui.home.GoodListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityActivity extends BaseActivity implements OnItemClickListener{
    public ActivityBinding binding;
    public List<ActivityBannerBean> banners = new ArrayList<>();
    public List<ActivityGoodListBean.DataBean> goodList = new ArrayList<>();
    public ActivityBannerAdapter bannerAdapter;
    public GoodListAdapter goodAdapter;
    public String type;

    @Override
    public ViewDataBinding initBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity);
        return binding;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // "1".equals(type) is false for a missing extra, so a null type shows the limited-time
        // offer title instead of throwing.
        binding.toolbar.setTitle("1".equals(type) ? "满额包邮" : "限时优惠");
        binding.banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        bannerAdapter = new ActivityBannerAdapter(banners);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.setIndicator(new CircleIndicator(this, null, 0));
        binding.banner.setBannerGalleryEffect(8, 10);
        bannerAdapter.setOnBannerListener(new BannerClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is handed goodList, the same list that onItemClick later indexes, along with
        // the page type.
        goodAdapter = new GoodListAdapter(R.layout.item_good_list, goodList, type);
        binding.recyclerView.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(this);
        // The same check chooses the endpoint, so the title and the list always agree on the mode.
        String url = "1".equals(type) ? "https://api.shop.example/api/activity/getShippingGoodsList" : "https://api.shop.example/api/activity/getDiscountGoodsList";
        // Params are null, so the list request sends no fields, unlike loadBannerList.
        HttpClient.getInstance().post(url, null, new GoodListCallback(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GoodDetailActivity.class);
        // The position is looked up in goodList, so that list must still hold the tapped row when
        // the click arrives.
        intent.putExtra("goods_id", goodList.get(position).getGoods_id());
        startActivity(intent);
    }

    public final void loadBannerList() {
        HashMap<String, String> params = new HashMap<>();
        // type is sent as given, so a missing extra puts a null value into the params map.
        params.put("type", type);
        HttpClient.getInstance().post("https://api.shop.example/api/activity/bannerList", params, new BannerListCallback(this));
    }
}
