/*
 * A TextView built in code is the fragment's whole view and shows the stored nickname, or an empty
 * string. refresh reads the preference again into the same view, so newly stored user info
 * appears.
 */
package module.pension.core.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import module.pension.core.base.Refreshable;
import shared.kit.core.util.DialogUtil;

/** The mine tab: shows the stored user's nickname. */
public class MineFragment extends Fragment implements Refreshable {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(DialogUtil.getString("nickname", ""));
        return view;
    }

    /**
     * getView returns the TextView made in onCreateView, which is why the cast holds.
     */
    @Override
    public void refresh() {
        ((TextView) getView()).setText(DialogUtil.getString("nickname", ""));
    }
}
