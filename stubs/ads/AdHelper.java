package ads;

import android.app.Activity;
import android.view.View;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): banner holders stay empty, and showing
 * an interstitial hands control straight back to the caller, as when no ad is loaded.
 */
public final class AdHelper {
    public static Object bannerAd;

    public static void loadAd(Activity activity, View holder) {
    }

    public static void loadAd(Activity activity, View holder, boolean collapsible) {
    }

    public static void loadBanner(Activity activity, View holder, boolean collapsible) {
    }

    public static void loadBannerAd(Activity activity, View holder, boolean collapsible) {
    }

    public static void showBanner(Activity activity, View holder, boolean collapsible) {
    }

    public static void refreshBannerAd(Activity activity, View holder) {
    }

    public static void showAd(Activity activity, AdCompleteListener listener) {
    }

    public static void show(Activity activity, AdCompleteListener listener) {
    }
}
