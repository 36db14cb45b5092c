/*
 * Compares the server's version_code with the installed packageInfo.versionCode. Only when the
 * server's is strictly greater does it build the update dialog, fill its text and show it. An
 * equal or lower code does nothing.
 */
package module.pension.core.ui.home;

import com.google.gson.JsonObject;
import com.zhy.ricepensionNew.app.home.HomeActivity;

import shared.mall.app.common.net.HttpCallback;

/** Shows the update dialog when the server's version is newer than the installed one. */
public class VersionCallback extends HttpCallback<JsonObject> {
    private final HomeActivity activity;

    public VersionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject data) {
        if (data.get("version_code").getAsInt() > activity.packageInfo.versionCode) {
            activity.buildUpdateDialog();
            activity.updateNotice = data.get("content").getAsString();
            // The text is V followed by version_name, then a newline, then the content notice.
            activity.versionText.setText("V" + data.get("version_name").getAsString() + "\n" + activity.updateNotice);
            activity.updateDialog.show();
        }
    }
}
