// Stand-in for the support library's back stack record, committed as a platform transaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager manager;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public boolean addToBackStack;
    public boolean allowAddToBackStack = true;
    public String name;
    public int containerId;
    public Fragment fragment;
    public String tag;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * This stub ignores the operation code and keeps only the last call's fragment, where the
     * library's record queues each op.
     */
    public final void doAddOp(int containerId, Fragment fragment, String tag, int operation) {
        // 2, replace, is the only operation the app uses.
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    public final void commitInternal(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.platform.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(name);
            if (manager.backStack == null) {
                manager.backStack = new ArrayList<>();
            }
            manager.backStack.add(this);
        }
        transaction.commit();
    }
}
