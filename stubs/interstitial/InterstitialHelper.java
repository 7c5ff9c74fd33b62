package interstitial;

import android.app.Activity;

import ads.AdCompleteListener;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): showing an interstitial hands control
 * straight back to the caller.
 */
public final class InterstitialHelper {
    public static void show(Activity activity, AdCompleteListener listener) {
    }
}
