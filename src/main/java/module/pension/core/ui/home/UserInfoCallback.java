/*
 * Copies every top-level field of the user info object into the app preferences as a string, then
 * refreshes the fragment at index 3.
 */
package module.pension.core.ui.home;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.ricepensionNew.app.home.HomeActivity;

import java.util.Map;

import shared.kit.core.util.DialogUtil;
import shared.mall.app.common.net.HttpCallback;

/** Stores the user's info and refreshes the mine tab. */
public class UserInfoCallback extends HttpCallback<JsonObject> {
    private final HomeActivity activity;

    public UserInfoCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            // Each value is stored under its own key, so a field named nickname becomes the value
            // MineFragment shows.
            DialogUtil.putString(entry.getKey(), entry.getValue().getAsString());
        }
        activity.refreshFragment(3);
    }
}
