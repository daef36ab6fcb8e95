// Stand-in for the support library's back stack pop action; the app pops only the top entry (-1).
package androidx.fragment.app;

public final class k0_2 {
    public k0_2(l0_2 manager, int id) {
    }
}
