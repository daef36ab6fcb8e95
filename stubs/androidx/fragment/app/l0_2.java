// Stand-in for the support library's fragment manager, handing on to the platform's.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

import java.util.ArrayList;

public final class l0_2 {
    public final FragmentManager platform;
    public ArrayList<a_2> d;

    public l0_2(Activity activity) {
        this.platform = activity.getFragmentManager();
    }

    public final void u(k0_2 action, boolean allowStateLoss) {
        platform.popBackStack();
        d.remove(d.size() - 1);
    }
}
