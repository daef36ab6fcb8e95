// Stand-in for the consent SDK's update task: it reaches no server and succeeds where the device has a network.
package task;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import callback.ConsentSuccessListener;

import failure.ConsentFailureListener;

import request.ConsentRequester;

import support.RequestParameters;

public final class ConsentUpdateTask implements Runnable {
    public final Activity activity;
    public final ConsentSuccessListener successListener;
    public final ConsentFailureListener failureListener;

    /**
     * The requester and parameters, including the under-age tag, are ignored here, while the
     * consent SDK sends the parameters with its request.
     */
    public ConsentUpdateTask(ConsentRequester requester, Activity activity, RequestParameters parameters,
            ConsentSuccessListener successListener, ConsentFailureListener failureListener) {
        this.activity = activity;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public final void run() {
        boolean online = activity.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                successListener.onConsentInfoUpdateSuccess();
            } else {
                failureListener.onConsentInfoUpdateFailure("No network for the consent update.");
            }
        });
    }
}
