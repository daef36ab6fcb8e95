// Stand-in for the support library's fragment manager, handing on to the platform's.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public final class FragmentManager {
    public final android.app.FragmentManager platform;
    public ArrayList<BackStackRecord> backStack;

    public FragmentManager(Activity activity) {
        this.platform = activity.getFragmentManager();
    }

    public final void enqueueAction(PopBackStackState action, boolean allowStateLoss) {
        platform.popBackStack();
        backStack.remove(backStack.size() - 1);
    }
}
