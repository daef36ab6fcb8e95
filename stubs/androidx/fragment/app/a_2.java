// Stand-in for the support library's back stack record, committed as a platform transaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

import java.util.ArrayList;

public final class a_2 {
    public final l0_2 manager;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean g;
    public boolean h = true;
    public String i;
    public int containerId;
    public Fragment fragment;
    public String tag;

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    public final void e(int containerId, Fragment fragment, String tag, int operation) {
        // 2, replace, is the only operation the app uses.
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    public final void d(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.platform.beginTransaction()
                .setCustomAnimations(b, c, d, e)
                .replace(containerId, fragment, tag);
        if (g) {
            transaction.addToBackStack(i);
            if (manager.d == null) {
                manager.d = new ArrayList<>();
            }
            manager.d.add(this);
        }
        transaction.commit();
    }
}
