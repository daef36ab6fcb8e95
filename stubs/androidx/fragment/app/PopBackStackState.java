// Stand-in for the support library's back stack pop action; the app pops only the top entry (-1).
package androidx.fragment.app;

public final class PopBackStackState {
    public PopBackStackState(FragmentManager manager, int id) {
    }
}
