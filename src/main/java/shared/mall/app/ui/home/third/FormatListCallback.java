/*
 * Hands the spec group list from the server to the activity, which shows it in the spec dialog.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.detail.bean.SpecListBean;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import java.util.List;

import shared.mall.app.common.net.HttpCallback;

/** Shows the spec groups in the spec dialog. */
public class FormatListCallback extends HttpCallback<List<SpecListBean>> {
    private final ThirdGoodDetailActivity activity;

    public FormatListCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SpecListBean> data) {
        // The whole list goes to showSpecs unchanged; no filtering or sorting is done here.
        activity.showSpecs(data);
    }
}
