package callback;

import pl.com.dratenix.kalambury.MainActivity;
import pl.com.dratenix.kalambury.R;

/**
 * Loads the banner once the consent information is up to date.
 */
public final class ConsentSuccessListener {
    public final MainActivity activity;

    public ConsentSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentInfoUpdateSuccess() {
        // The layout must contain R.id.adView, or findViewById gives null and loadAd throws.
        this.activity.adView = activity.findViewById(R.id.adView);
        activity.adView.loadAd();
    }
}
