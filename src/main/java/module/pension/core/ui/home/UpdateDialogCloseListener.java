/*
 * Click handler that dismisses the activity's updateDialog. The field is read at click time, so
 * the dialog must be built before the click.
 */
package module.pension.core.ui.home;

import android.view.View;

import com.zhy.ricepensionNew.app.home.HomeActivity;

/** Closes the update dialog. */
public class UpdateDialogCloseListener implements View.OnClickListener {
    private final HomeActivity activity;

    public UpdateDialogCloseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }
}
