// Stand-in for the support library's activity: a platform Activity with its fragment controller.
package compat;

import android.app.Activity;

import androidx.fragment.app.l_2;

public class CompatActivity extends Activity {
    public final l_2 v = new l_2(this);
}
