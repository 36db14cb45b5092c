/*
 * Receives TabBar selection changes and has the home activity first show the fragment at that
 * index, then refresh the same index.
 */
package module.pension.core.ui.home;

import com.zhy.ricepensionNew.app.home.HomeActivity;

import module.pension.core.widget.TabBar;

/** Shows the selected tab's fragment and refreshes it. */
public class TabSelectListener implements TabBar.OnSelectChangedListener {
    private final HomeActivity activity;

    public TabSelectListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectChanged(int position) {
        // position indexes activity.fragments directly, so the tab children and the fragments must
        // stay in the same order.
        activity.switchFragment(activity.fragments.get(position));
        activity.refreshFragment(position);
    }
}
