package navigation;

import android.app.Fragment;

/**
 * A screen that a FragmentNavigator shows.
 */
public abstract class NavigableFragment extends Fragment {
}
