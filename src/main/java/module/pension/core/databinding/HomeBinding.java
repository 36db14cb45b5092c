/*
 * Holds the home layout's TabBar, found once by tab_bar under the root. The field is null if the
 * layout lacks that id.
 */
package module.pension.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import module.pension.core.widget.TabBar;

import com.zhy.ricepensionNew.R;

/**
 * Written as the data binding generator would, with only the views the code reads.
 */
public class HomeBinding extends ViewDataBinding {
    public final TabBar tabBar;

    public HomeBinding(View root) {
        super(root);
        tabBar = root.findViewById(R.id.tab_bar);
    }
}
