/*
 * Takes the account binding check for "tmao" purchases and opens the spec dialog when the account
 * is bound, or shows a short toast otherwise.
 */
package shared.mall.app.ui.home.third;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.mall.app.common.net.HttpCallback;
import shared.mall.app.common.util.toast.ToastUtil;

/** A user with a bound Taobao account goes on to the spec dialog. */
public class TaobaoCheckCallback extends HttpCallback<JsonObject> {
    private final ThirdGoodDetailActivity activity;

    public TaobaoCheckCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject data) {
        // Only is_bind equal to 1 lets the purchase go on; any other value stops it at the toast.
        if (data.get("is_bind").getAsInt() == 1) {
            activity.specDialog.show();
        } else {
            ToastUtil.show("请先绑定淘宝账号", Toast.LENGTH_SHORT);
        }
    }
}
