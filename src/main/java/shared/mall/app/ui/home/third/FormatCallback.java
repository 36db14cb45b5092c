/*
 * Applies the answer for the chosen format combination to the spec dialog: price label, stock,
 * spec info id and cover image. It then clears the loading state.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.detail.bean.SpecInfoBean;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.kit.core.util.DialogUtil;
import shared.mall.app.common.net.HttpCallback;
import shared.mall.app.common.util.ImageLoader;

/** Price, stock, id and cover of the chosen format combination. */
public class FormatCallback extends HttpCallback<SpecInfoBean> {
    private final ThirdGoodDetailActivity activity;

    public FormatCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SpecInfoBean data) {
        activity.tvSpecPrice.setText(DialogUtil.formatPrice(data.getFormat_price()));
        // AmountWatcher compares typed counts against this stock.
        activity.stock = data.getFormat_number();
        activity.specInfoId = data.getId();
        ImageLoader.load(activity.ivSpecCover, data.getShow_img());
        // hideLoading runs on both success and failure, so the loading indicator closes whichever
        // way the request ends.
        activity.hideLoading();
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        activity.hideLoading();
    }
}
