/*
 * Holds the views of the third-party goods list screen: a tab strip paired with a pager, a back
 * control and the search box, all found by id under the root view.
 */
package shared.mall.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import shared.mall.app.widget.SearchView;

import com.zhy.ricepensionNew.R;

/**
 * Written as the data binding generator would, with only the views the code reads.
 */
public class ThirdGoodsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView backButton;
    public final SearchView searchView;

    public ThirdGoodsBinding(View root) {
        super(root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        // The back control is bound to the iv_back id, not a back_button id.
        backButton = root.findViewById(R.id.iv_back);
        searchView = root.findViewById(R.id.search_view);
    }
}
