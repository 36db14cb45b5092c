/*
 * Holds the activity layout's toolbar, banner and recycler view, each found once by id under the
 * given root. An id missing from that layout leaves its field null.
 */
package module.pension.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.zhy.ricepensionNew.R;

/**
 * Written as the data binding generator would, with only the views the code reads.
 */
public class ActivityBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final Banner banner;
    public final RecyclerView recyclerView;

    public ActivityBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        banner = root.findViewById(R.id.banner);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
