/*
 * Static helper built on the context that init stores. It keeps preferences in one private file
 * named app, treats a stored token as logged in, checks notification permission and network,
 * builds AlertDialogs that show at once and formats prices to two decimals. The preference and
 * notification methods need init to have run first.
 */
package shared.kit.core.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import java.text.DecimalFormat;

import shared.mall.app.common.util.toast.ToastUtil;

/**
 * Stored flags and strings, login state, system checks, the app's two dialog forms and the price
 * format. init is called once by the Application.
 */
public class DialogUtil {
    /**
     * Holds the application context rather than the context passed in, so this static field keeps
     * no Activity alive.
     */
    public static Context app;

    /** Run by checkLogin only when a user is logged in. */
    public interface LoginCallback {
        void onLogin();
    }

    public static void init(Context context) {
        app = context.getApplicationContext();
    }

    /**
     * All keys of the app share this one file, so a key such as token or nickname means the same
     * thing everywhere.
     */
    private static SharedPreferences prefs() {
        return app.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background. A read made right after still sees the new value
        // through the in-memory copy.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Logged in means a login has stored its token. */
    public static boolean isLogin() {
        // An empty token and a missing token both count as logged out.
        return !TextUtils.isEmpty(getString("token", ""));
    }

    /**
     * The callback runs synchronously and only when logged in. Otherwise a short toast asks the
     * user to log in and nothing else happens.
     */
    public static void checkLogin(Context context, LoginCallback callback) {
        if (isLogin()) {
            callback.onLogin();
        } else {
            ToastUtil.show("请先登录", Toast.LENGTH_SHORT);
        }
    }

    /** Customer service as a whole, switched by the stored SERVICE_SWITCH flag. */
    public static boolean isServiceEnabled() {
        // Both switches count as on while their flag has never been stored.
        return getBoolean("SERVICE_SWITCH", true);
    }

    /** The service icon of the goods pages, switched by the stored SERVICE_ICON flag. */
    public static boolean isServiceIconEnabled() {
        return getBoolean("SERVICE_ICON", true);
    }

    public static boolean isNotificationEnabled() {
        // Reads the system's per-app notification setting, not a stored flag.
        return NotificationManagerCompat.from(app).areNotificationsEnabled();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false when there is no active network or the active one is not yet connected.
        return info != null && info.isConnected();
    }

    /**
     * Builds the dialog, shows it at once and returns it so the caller can dismiss it later. A
     * null listener means that button only closes the dialog.
     */
    public static AlertDialog showDialog(Context context, String message, String confirmText, String cancelText,
                                         boolean cancelable, DialogInterface.OnClickListener confirmListener,
                                         DialogInterface.OnClickListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, confirmListener)
                .setNegativeButton(cancelText, cancelListener)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showConfirmDialog(Context context, String message, String confirmText, String cancelText,
                                                DialogInterface.OnClickListener confirmListener) {
        // Always cancelable, and the cancel button only closes the dialog.
        return showDialog(context, message, confirmText, cancelText, true, confirmListener, null);
    }

    /** "12.5" gives "12.50"; an empty price stays empty. */
    public static String formatPrice(String price) {
        // Null counts as empty. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        return TextUtils.isEmpty(price) ? "" : new DecimalFormat("#0.00").format(Double.parseDouble(price));
    }
}
