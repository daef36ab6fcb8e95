// Stand-in for the support library's fragment host.
package androidx.fragment.app;

import android.app.Activity;

public final class u_2 {
    public final l0_2 O;

    public u_2(Activity activity) {
        this.O = new l0_2(activity);
    }
}
