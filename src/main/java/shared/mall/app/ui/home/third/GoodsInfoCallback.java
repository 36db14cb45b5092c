/*
 * Takes the goods info answer, keeps it on the activity and has the activity fill the detail page
 * from it.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.detail.bean.GoodInfoBean;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.mall.app.common.net.HttpCallback;

/** Keeps the goods info and fills the page with it. */
public class GoodsInfoCallback extends HttpCallback<GoodInfoBean> {
    private final ThirdGoodDetailActivity activity;

    public GoodsInfoCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoodInfoBean data) {
        // Stored before filling, so activity.goodInfo is already set while fillGoodInfo runs.
        activity.goodInfo = data;
        activity.fillGoodInfo(data);
    }
}
