/*
 * Replaces the contents of the activity's goods list in place and notifies its adapter. It then
 * calls loadBannerList, so banners are requested only after the goods load succeeds.
 */
package module.pension.core.ui.home;

import com.zhy.ricepensionNew.app.home.ActivityActivity;
import com.zhy.ricepensionNew.app.home.bean.ActivityGoodListBean;

import java.util.List;

import shared.mall.app.common.net.HttpCallback;

/**
 * Fills the promotion page's goods list in place, then asks for its banners.
 */
public class GoodListCallback extends HttpCallback<List<ActivityGoodListBean.DataBean>> {
    private final ActivityActivity activity;

    public GoodListCallback(ActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ActivityGoodListBean.DataBean> data) {
        activity.goodList.clear();
        activity.goodList.addAll(data);
        activity.goodAdapter.notifyDataSetChanged();
        // A failed goods request never reaches this line, so the banners are then never requested.
        activity.loadBannerList();
    }
}
