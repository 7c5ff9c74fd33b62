/*
 * Receives app-open ad load results for one of two holders, chosen by the action code: 0 means the
 * target is an AppOpenAdLoader, and any other value means an AppOpenManager. On success the ad,
 * the load time and the loading flag are written to that holder. On failure only the loading flag
 * is cleared, so a later load call can try again. The target is stored as Object and cast in each
 * branch, so a code that does not match the target fails with ClassCastException.
 */
package app.vault.listeners;

import android.util.Log;

import com.bralarel.calculator.vault.ad.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final int action;
    public final Object target;

    public AppOpenLoadCallback(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    public final void handleLoadedAd(AppOpenAd ad) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                {
                    AppOpenAdLoader loader = (AppOpenAdLoader) target;
                    loader.appOpenAd = ad;
                    loader.isLoading = false;
                    // Load time in epoch milliseconds, which loadAd compares with the current time
                    // to refetch once 14400000 ms (four hours) have passed.
                    loader.loadTime = new Date().getTime();
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                    return;
                }
            default:
                {
                    AppOpenManager manager = (AppOpenManager) target;
                    manager.appOpenAd = ad;
                    manager.loadTime = new Date().getTime();
                    manager.isLoadingAd = false;
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                {
                    ((AppOpenAdLoader) target).isLoading = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
                    return;
                }
            default:
                ((AppOpenManager) target).isLoadingAd = false;
                return;
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // Both branches do the same thing, and the per-target difference lives in handleLoadedAd.
        switch (this.action) {
            case 0:
                this.handleLoadedAd(ad);
                return;
            default:
                this.handleLoadedAd(ad);
                return;
        }
    }
}
