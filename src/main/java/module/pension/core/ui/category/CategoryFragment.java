package module.pension.core.ui.category;

import androidx.fragment.app.Fragment;

/** The category tab. */
public class CategoryFragment extends Fragment {
}
