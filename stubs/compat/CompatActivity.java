// Stand-in for the support library's activity: a platform Activity with its fragment controller.
package compat;

import android.app.Activity;

import androidx.fragment.app.FragmentController;

public class CompatActivity extends Activity {
    public final FragmentController fragments = new FragmentController(this);
}
