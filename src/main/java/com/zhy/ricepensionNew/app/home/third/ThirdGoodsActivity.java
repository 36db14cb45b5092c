/*
 * Shows third-party goods in category tabs, one fragment per tab. start packs the type id, icon
 * tag and type name into the intent; initView reads them, attaches an empty pager and posts a
 * type-list request that TypeListCallback handles. addTabs then builds one tab and one
 * GoodsTabFragment for each entry of tabList, giving each fragment its ids, icon tag and names. A
 * SearchKeyEvent with action "TAG_SEARCH_KEY" updates the search bar text, and tapping the search
 * bar opens ThirdSearchActivity with that text.
 */
package com.zhy.ricepensionNew.app.home.third;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.app.home.bean.ThirdTabBean;
import com.zhy.ricepensionNew.app.search.ThirdSearchActivity;
import com.zhy.ricepensionNew.base.BaseActivity;

import shared.mall.app.ui.home.third.GoodsTabFragment;
import shared.mall.app.ui.home.third.TypeListCallback;
import shared.mall.app.base.ThirdFragmentItem;
import shared.mall.app.common.adapter.GoodsPagerAdapter;
import shared.mall.app.common.event.SearchKeyEvent;
import shared.mall.app.common.net.HttpClient;
import shared.mall.app.databinding.ThirdGoodsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdGoodsActivity extends BaseActivity implements View.OnClickListener {

    public ThirdGoodsBinding binding;
    public List<ThirdFragmentItem> fragments;
    public GoodsPagerAdapter pagerAdapter;
    public int typeId;

    /**
     * This class never fills the list, but addTabs reads it, so it must be set before addTabs
     * runs.
     */
    public List<ThirdTabBean> tabList;
    public String iconTag;
    public String typeName;
    /**
     * Starts empty, then takes TYPE_NAME at the end of initView; it is passed to every fragment in
     * addTabs.
     */
    public String titleName = "";
    public static void start(Context context, int typeId, String iconTag, String typeName) {
        Intent intent = new Intent(context, ThirdGoodsActivity.class);
        intent.putExtra("TYPE_ID", typeId);
        intent.putExtra("ICON_TAG", iconTag);
        intent.putExtra("TYPE_NAME", typeName);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread because it writes to the search view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefreshTitle(SearchKeyEvent e) {
        if (e.action.equals("TAG_SEARCH_KEY")) {
            String searchKey = e.getContent();
            binding.searchView.setContent(searchKey);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view:
                ThirdSearchActivity.start(this,binding.searchView.getContent());
                //跳转搜索页
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // This undoes the register call at the start of initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            typeId = intent.getIntExtra("TYPE_ID",0);
            iconTag = intent.getStringExtra("ICON_TAG");
            typeName = getIntent().getStringExtra("TYPE_NAME");
        }

        fragments = new ArrayList<>();
        // With this behavior only the visible fragment is resumed; the other pages stay at most
        // started.
        pagerAdapter = new GoodsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.fragments = fragments;
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(pagerAdapter);

        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setText("tab");
        binding.tabLayout.addTab(tab);
        // With autoRefresh false the tab layout does not follow later adapter changes, which is
        // why addTabs adds each tab by hand.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.backButton.setOnClickListener(this);
        binding.searchView.setOnClickListener(this);

        showLoading();

        // The type id goes to the request as a string; with no TYPE_ID extra it is "0".
        HashMap<String, String> param = new HashMap<>();
        param.put("third_type_id", String.valueOf(typeId));
        param.put("type_name",typeName);
        HttpClient.getInstance().post("https://api.mall.example/api/third/typeList", param, new TypeListCallback(this));

        titleName = getIntent().getStringExtra("TYPE_NAME");
    }

    @Override
    public ViewDataBinding initBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.third_goods);
        return binding;
    }

    public static void addTabs(ThirdGoodsActivity activity) {
        // The existing tabs are cleared, but the fragments list is not, and each tab's tag is its
        // index so that tab i matches fragment i.
        activity.binding.tabLayout.removeAllTabs();
        for (int i = 0; i < activity.tabList.size(); i++) {
            ThirdTabBean tabBean = activity.tabList.get(i);
            String typeName = tabBean.getType_name();

            TabLayout.Tab tab = activity.binding.tabLayout.newTab();
            tab.setTag(i);
            tab.setText(typeName);
            tab.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.tab_background));
            activity.binding.tabLayout.addTab(tab); //循环添加tab设置标签

            GoodsTabFragment fragment = new GoodsTabFragment();
            Bundle bundle = new Bundle();
            // Every argument is a string; example: typeId 3 and a tab type id of 17 give "3" and
            // "17".
            bundle.putString("TAG_THIRD_TYPE_ID", String.valueOf(activity.typeId));
            bundle.putString("TAG_TYPE_ID", String.valueOf(tabBean.getType_id()));
            bundle.putString("TAG_ICON", activity.iconTag);
            fragment.setArguments(bundle);
            fragment.setTypeName(typeName);
            fragment.setTitleName(activity.titleName);

            activity.fragments.add(fragment);//循环添加fragment页面
            activity.pagerAdapter.fragments = activity.fragments;
            activity.pagerAdapter.notifyDataSetChanged();
            if (activity.fragments.size() > 0) {
                // The limit is one less than the fragment count so that every page stays loaded;
                // with 3 fragments it is 2, and ViewPager raises values below 1 to 1.
                activity.binding.viewPager.setOffscreenPageLimit(activity.fragments.size() - 1);
            }
        }
    }
}
