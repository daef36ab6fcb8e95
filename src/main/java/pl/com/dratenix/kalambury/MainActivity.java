/*
 * Hosts the app's screens in a single fragment container and drives back navigation. onCreate sets
 * the layout and orientation, touches the categories table, starts a consent-information update in
 * the background and shows HomeFragment on first creation. showFragment pushes each new screen
 * onto the back stack. onBackPressed pops that stack until one entry remains, then needs a second
 * press to leave.
 */
package pl.com.dratenix.kalambury;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.DelayedAction;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.PopBackStackState;

import callback.ConsentSuccessListener;

import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import consent.ConsentComponents;
import consent.ConsentInfo;

import database.DatabaseHelper;

import failure.ConsentFailureListener;

import home.HomeFragment;

import java.util.ArrayList;

import navigation.FragmentNavigator;
import navigation.NavigableFragment;

import request.ConsentRequester;

import support.Checks;
import support.RequestParameters;

import task.ConsentUpdateTask;

public final class MainActivity extends CompatActivity implements FragmentNavigator {
    public static final int DEFAULT_FLAG = 0;

    public AdView adView;
    /**
     * Set by the first back press at the bottom of the stack; a later press finishes the app while
     * it is still true.
     */
    public boolean backPressedOnce;

    /**
     * Assigned before the update task is submitted, so it is already set when that task runs on
     * the executor.
     */
    public ConsentInfo consentInformation;

    public final void showFragment(NavigableFragment fragment) {
        FragmentManager fragmentManager = fragments.host.fragmentManager;
        if (fragmentManager == null) {
            // A missing fragment manager throws NullPointerException before any transaction is
            // built.
            throw null;
        }
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // Fades play when a screen is shown. Pop animations are zero, so going back changes
        // screens without them.
        transaction.enterAnim = R.anim.fade_enter;
        transaction.exitAnim = R.anim.fade_exit;
        transaction.popEnterAnim = 0;
        transaction.popExitAnim = 0;
        // Opcode 2 is a replace, swapping whatever occupies the placeholder container for this
        // fragment.
        transaction.doAddOp(R.id.fragmentPlaceholderView, fragment, null, 2);
        // add the replacement to the back stack without a name
        if (!transaction.allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.addToBackStack = true;
        transaction.name = null;
        // Commits through the normal path that does not allow state loss, so the change is queued
        // rather than applied immediately.
        transaction.commitInternal(false);
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fragmentManager = fragments.host.fragmentManager;
        Checks.checkNotNull(fragmentManager, "getSupportFragmentManager(...)");

        ArrayList backStack = fragmentManager.backStack;
        // With more than one entry, the top is popped and the screen beneath is shown again.
        if ((backStack != null ? backStack.size() : 0) > 1) {
            // pop the top back stack entry
            fragmentManager.enqueueAction(new PopBackStackState(fragmentManager, -1), false);
        } else {
            // A second press while the flag is set finishes this activity and those beneath it
            // with the same affinity.
            if (backPressedOnce) {
                finishAffinity();
            }
            backPressedOnce = true;
            Toast.makeText(this, "Naciśnij dwukrotnie przycisk Wstecz, aby wyjść", Toast.LENGTH_SHORT).show();
            // The delayed action is posted to the main looper to run 3000 ms after this press.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(8, this), 3000L);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Portrait either way up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // query the categories table once; the cursor is closed unread
        SQLiteDatabase database = new DatabaseHelper(this, 0).getWritableDatabase();
        Checks.checkNotNull(database, "getWritableDatabase(...)");
        Cursor cursor = database.rawQuery("SELECT * FROM Categories", null);
        Checks.checkNotNull(cursor, "rawQuery(...)");
        Checks.closeFinally(cursor, null);
        
        RequestParameters builder = new RequestParameters();
        // Consent is requested with the under-age tag off, and the parameters passed to the update
        // are built from this builder.
        builder.tagForUnderAge = false;
        RequestParameters parameters = new RequestParameters(builder);
        ConsentInfo consentInfo = ConsentComponents.from(this).consentInfoProvider.get();
        Checks.checkNotNull(consentInfo, "getConsentInformation(...)");
        this.consentInformation = consentInfo;
        ConsentSuccessListener successListener = new ConsentSuccessListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener();
        // updateStarted is set under the consent object's lock before the task is queued, so code
        // taking the same lock sees the update as begun.
        synchronized (consentInfo.lock) {
            consentInfo.updateStarted = true;
        }
        ConsentRequester requester = consentInfo.requester;
        // The update runs on the requester's executor, and its outcome goes to the two listeners,
        // the success one holding this activity.
        requester.executor.execute(new ConsentUpdateTask(requester, this, parameters, successListener, failureListener));

        // Home is shown without waiting for consent; a recreated activity keeps its restored
        // fragments.
        if (bundle == null) {
            showFragment(new HomeFragment());
        }
    }
}
