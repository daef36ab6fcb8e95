package navigation;

/**
 * Shows one screen after another.
 */
public interface FragmentNavigator {
    /**
     * MainActivityTest expects each call to add one back stack entry.
     */
    void showFragment(NavigableFragment fragment);
}
