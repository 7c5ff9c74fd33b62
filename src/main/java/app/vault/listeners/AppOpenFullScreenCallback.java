package app.vault.listeners;

import android.app.Activity;
import android.util.Log;

import ads.AdCompleteListener;

/**
 * Full-screen callbacks for one app-open ad; dismissal and show failure both drop the used ad and
 * start a new load.
 */
public final class AppOpenFullScreenCallback extends r8.m_2 {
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
    public final void a() {
        AppOpenAdLoader loader = this.loader;
        // The ad is cleared and the showing flag reset before loading, since loadAd skips while an
        // ad is cached and fresh.
        loader.appOpenAd = null;
        loader.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        loader.loadAd(this.activity);
    }

    @Override
    public final void b(r8.a_2 error) {
        AppOpenAdLoader loader = this.loader;
        loader.appOpenAd = null;
        loader.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.b);
        loader.loadAd(this.activity);
    }

    @Override
    public final void c() {
        // Showing needs no state change here.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
