/*
 * Shows toasts through the application context held in DialogUtil.app, either from a string
 * resource, always with the short duration, or from literal text with a caller-chosen duration.
 */
package shared.mall.app.common.util.toast;

import android.widget.Toast;

import shared.kit.core.util.DialogUtil;

public class ToastUtil {

    public static void show(int resId) {
        show(DialogUtil.app.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(String text, int duration) {
        Toast.makeText(DialogUtil.app, text, duration).show();
    }
}
