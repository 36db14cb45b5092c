/*
 * Runs after the login check for buying: it sets buy mode 0, then either opens the spec dialog or,
 * for a "tmao" good, first asks the activity to check the account binding.
 */
package shared.mall.app.ui.home.third;

import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.kit.core.util.DialogUtil;

/** Buy now; for a "tmao" good the Taobao binding is checked first. */
public class CollectCallback implements DialogUtil.LoginCallback {
    private final ThirdGoodDetailActivity activity;

    public CollectCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        activity.buyMode = 0;
        if ("tmao".equals(activity.goodsTag)) {
            // In this branch the dialog opens only later, through TaobaoCheckCallback, once the
            // binding is confirmed.
            activity.checkTaobaoUser();
        } else {
            activity.specDialog.show();
        }
    }
}
