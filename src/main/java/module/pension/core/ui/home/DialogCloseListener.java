/*
 * Click handler that only dismisses the given dialog. Unlike DialogConfirmListener, it stores no
 * firstInstall flag, so nothing records the close.
 */
package module.pension.core.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Closes the notice; it shows again on the next start. */
public class DialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogCloseListener(Context context, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
