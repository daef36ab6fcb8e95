/*
 * Robolectric tests of MainActivity's start-up with the home screen and banner, the offline
 * consent failure, fragment replacement on a back stack, and the double back press to exit. shown
 * idles the main looper first, so posted work such as fragment commits runs before the lookup.
 */
package pl.com.dratenix.kalambury;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;

import home.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Fragment shown() {
        shadowOf(activity.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.fragmentPlaceholderView);
    }

    private int entries() {
        return activity.getFragmentManager().getBackStackEntryCount();
    }

    @Test
    public void startShowsHomeAndTheBanner() {
        assertTrue(shown() instanceof HomeFragment);
        // 7 is ActivityInfo's sensor-portrait orientation; home starts as one back stack entry,
        // and the grey background shows the banner's loadAd ran.
        assertEquals(7, activity.getRequestedOrientation());
        assertEquals(1, entries());
        assertTrue(activity.consentInformation.updateStarted);
        assertSame(activity.findViewById(R.id.adView), activity.adView);
        assertEquals(Color.GRAY, ((ColorDrawable) activity.adView.getBackground()).getColor());
    }

    @Test
    public void startOfflineLogsAndShowsHome() {
        // With no active network, a second MainActivity's consent update fails, so the failure
        // listener logs under its tag and adView is never assigned.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(activity.adView);
        assertFalse(ShadowLog.getLogsForTag("ConsentFailureListener").isEmpty());
    }

    @Test
    public void showFragmentFadesInAnEntry() {
        HomeFragment next = new HomeFragment();
        activity.showFragment(next);
        assertSame(next, shown());
        assertEquals(2, entries());
        // Index 1 is the new entry; index 0 is the home screen's.
        assertEquals(R.anim.fade_enter, activity.fragments.host.fragmentManager.backStack.get(1).enterAnim);
    }

    @Test
    public void backOverTwoEntriesShowsHomeAgain() {
        Fragment home = shown();
        activity.showFragment(new HomeFragment());
        shown();
        activity.onBackPressed();
        assertSame(home, shown());
        assertEquals(1, entries());
    }

    @Test
    public void backAtRootHintsForThreeSeconds() {
        // The first back press at the root shows the hint toast and opens a window; at 2999 ms it
        // is still open and at 3000 ms it closes, so the next press only reopens it and the one
        // after finishes.
        activity.onBackPressed();
        assertEquals("Naciśnij dwukrotnie przycisk Wstecz, aby wyjść", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(activity.backPressedOnce);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
