package module.pension.core.ui.cart;

import androidx.fragment.app.Fragment;

/** The cart tab. */
public class CartFragment extends Fragment {
}
