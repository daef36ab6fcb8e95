// Stand-in for the support library's fragment host.
package androidx.fragment.app;

import android.app.Activity;

public final class HostCallbacks {
    public final FragmentManager fragmentManager;

    public HostCallbacks(Activity activity) {
        this.fragmentManager = new FragmentManager(activity);
    }
}
