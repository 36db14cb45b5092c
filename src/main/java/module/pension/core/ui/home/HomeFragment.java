package module.pension.core.ui.home;

import androidx.fragment.app.Fragment;

/** The home tab. */
public class HomeFragment extends Fragment {
}
