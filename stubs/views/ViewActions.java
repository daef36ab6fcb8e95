// Stand-in for the support library's view accessibility calls.
package views;

import android.os.Bundle;
import android.view.View;

public final class ViewActions {
    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return view.performAccessibilityAction(action, arguments);
    }
}
