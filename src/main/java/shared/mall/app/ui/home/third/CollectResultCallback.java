/*
 * Takes the collect toggle answer, stores the new state on the activity, updates the collect
 * button and shows a matching toast.
 */
package shared.mall.app.ui.home.third;

import com.google.gson.JsonObject;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

import shared.mall.app.common.net.HttpCallback;
import shared.mall.app.common.util.toast.ToastUtil;

/** Shows the toggled collect state. */
public class CollectResultCallback extends HttpCallback<JsonObject> {
    private final ThirdGoodDetailActivity activity;

    public CollectResultCallback(ThirdGoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject data) {
        // Only the value 1 counts as collected; any other integer is treated as not collected.
        activity.isCollect = data.get("is_collect").getAsInt();
        activity.binding.collectButton.setSelected(activity.isCollect == 1);
        // A duration of 0 equals Toast.LENGTH_SHORT.
        ToastUtil.show(activity.isCollect == 1 ? "收藏成功" : "已取消收藏", 0);
    }
}
