/*
 * Answers a successful add-to-cart request with a short fixed toast; the response body is not
 * read.
 */
package shared.mall.app.ui.home.third;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.mall.app.common.net.HttpCallback;
import shared.mall.app.common.util.toast.ToastUtil;

/** Confirms the good went into the cart. */
public class AddCartCallback extends HttpCallback<JsonObject> {

    public AddCartCallback(ThirdGoodDetailActivity activity) {
    }

    @Override
    public void onSuccess(JsonObject data) {
        ToastUtil.show("已加入购物车", Toast.LENGTH_SHORT);
    }
}
