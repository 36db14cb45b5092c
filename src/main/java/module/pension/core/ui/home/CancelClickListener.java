/*
 * Dialog button handler that stores NOTIFY_SWITCH as false in the app preferences. AlertDialog's
 * own button handling closes the dialog.
 */
package module.pension.core.ui.home;

import android.content.Context;
import android.content.DialogInterface;

import shared.kit.core.util.DialogUtil;

/** Stops asking for the notification permission. */
public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(Context context) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogUtil.putBoolean("NOTIFY_SWITCH", false);
    }
}
