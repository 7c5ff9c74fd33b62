package app.vault.listeners;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Holds one cached app-open ad with its load time and loading and showing flags.
 */
public final class AppOpenAdLoader {
    public AppOpenAd appOpenAd;
    public long loadTime;
    public boolean isLoading;
    public boolean isShowing;

    public final void loadAd(Activity activity) {
        // Loads only when idle and there is no ad or the cached one is at least four hours old.
        if (!this.isLoading && (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000L)) {
            // Set before the async load so repeated calls do not start overlapping requests.
            this.isLoading = true;
            AdRequest.Builder request = new AdRequest.Builder();
            AppOpenAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request.build(), new AppOpenLoadCallback(this, 0));
        }
    }
}
