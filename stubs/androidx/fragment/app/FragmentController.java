// Stand-in for the support library's fragment controller.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    public final HostCallbacks host;

    public FragmentController(Activity activity) {
        this.host = new HostCallbacks(activity);
    }
}
