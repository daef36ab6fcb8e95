package failure;

import android.util.Log;

/**
 * Logs a failed consent update; the app goes on without a banner.
 */
public final class ConsentFailureListener {
    /**
     * Logged with the class name as tag, which MainActivityTest looks for.
     */
    public final void onConsentInfoUpdateFailure(String message) {
        Log.w("ConsentFailureListener", message);
    }
}
