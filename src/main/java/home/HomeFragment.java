package home;

import navigation.NavigableFragment;

/**
 * The first screen.
 */
public final class HomeFragment extends NavigableFragment {
}
