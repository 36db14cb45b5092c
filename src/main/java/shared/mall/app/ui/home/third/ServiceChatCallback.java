/*
 * Runs after the login check for the service chat and handles it exactly as a tap on the service
 * button.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.kit.core.util.DialogUtil;

/** Service chat: opens the service link as the service button does. */
public class ServiceChatCallback implements DialogUtil.LoginCallback {
    private final ThirdGoodDetailActivity activity;

    public ServiceChatCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        // Passes the service button so the activity's onClick takes its service button branch.
        activity.onClick(activity.binding.serviceButton);
    }
}
