/*
 * Dialog button handler that opens the system notification settings page for this app. It takes
 * the package name from the stored context.
 */
package module.pension.core.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** Opens the app's notification settings. */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final Context context;

    public ConfirmClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // EXTRA_APP_PACKAGE tells the settings screen which app's notifications to show.
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }
}
