/*
 * On a successful banner request, replaces the contents of the activity's banners list in place
 * and hands the list to the banner widget. On failure the old banners stay and HttpCallback's
 * toast shows.
 */
package module.pension.core.ui.home;

import com.zhy.ricepensionNew.app.home.ActivityActivity;
import com.zhy.ricepensionNew.app.home.bean.ActivityBannerBean;

import java.util.List;

import shared.mall.app.common.net.HttpCallback;

/**
 * Fills the promotion page's banners and shows them.
 */
public class BannerListCallback extends HttpCallback<List<ActivityBannerBean>> {
    private final ActivityActivity activity;

    public BannerListCallback(ActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ActivityBannerBean> data) {
        activity.banners.clear();
        activity.banners.addAll(data);
        activity.binding.banner.setDatas(activity.banners);
    }
}
