/*
 * Reacts to the full-screen lifecycle of an app-open ad held by an AppOpenAdLoader. Dismissal and
 * failure to show reset the loader in the same way: the used ad is dropped, isShowing is cleared
 * and a new load is requested at once, so another ad can be ready for the next show. A successful
 * show only logs.
 */
package app.vault.listeners;

import android.app.Activity;
import android.util.Log;

import ads.AdCompleteListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdLoader loader;
    public final AdCompleteListener listener;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdLoader loader, AdCompleteListener listener, Activity activity) {
        super();
        this.loader = loader;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdLoader loader = this.loader;
        // Clearing appOpenAd is what lets loadAd start a new request, because loadAd skips loading
        // while a cached ad younger than four hours exists.
        loader.appOpenAd = null;
        loader.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        loader.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdLoader loader = this.loader;
        // Same reset as on dismissal, so a failed show does not leave a stale ad or a stuck
        // isShowing flag.
        loader.appOpenAd = null;
        loader.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        loader.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
