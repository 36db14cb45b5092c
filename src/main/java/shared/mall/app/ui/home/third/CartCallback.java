/*
 * Runs after the login check when adding to the cart: it marks the activity's buy mode as 1 and
 * opens the spec dialog.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.kit.core.util.DialogUtil;

/** Add to cart: opens the spec dialog in buyMode 1. */
public class CartCallback implements DialogUtil.LoginCallback {
    private final ThirdGoodDetailActivity activity;

    public CartCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        // The mode is stored on the activity before the dialog shows, so the dialog's later steps
        // find cart mode in place.
        activity.buyMode = 1;
        activity.specDialog.show();
    }
}
