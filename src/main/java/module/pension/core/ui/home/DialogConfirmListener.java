/*
 * Click handler that stores firstInstall as "1" in the app preferences and then dismisses the
 * given dialog, so the flag is written even if the dismiss fails.
 */
package module.pension.core.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import shared.kit.core.util.DialogUtil;

/** Closes the notice for good. */
public class DialogConfirmListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogConfirmListener(Context context, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.putString("firstInstall", "1");
        dialog.dismiss();
    }
}
