/*
 * Runs after the login check and only opens the spec dialog.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.kit.core.util.DialogUtil;

/** Opens the spec dialog, keeping the buy mode. */
public class SpecSelectCallback implements DialogUtil.LoginCallback {
    private final ThirdGoodDetailActivity activity;

    public SpecSelectCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        // buyMode is not set here, so the dialog keeps whichever mode the last cart or buy action
        // stored.
        activity.specDialog.show();
    }
}
