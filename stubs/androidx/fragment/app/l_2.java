// Stand-in for the support library's fragment controller.
package androidx.fragment.app;

import android.app.Activity;

public final class l_2 {
    public final u_2 b;

    public l_2(Activity activity) {
        this.b = new u_2(activity);
    }
}
