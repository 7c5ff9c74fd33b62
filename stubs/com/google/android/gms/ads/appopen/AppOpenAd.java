package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' app-open ad (the SDK is not served; the ad layer is not rebuilt). A load never
 * gives an ad: it reports a load error to the callback on the main thread, as the SDK does when it has no ad.
 */
public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, t8.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new r8.n_2(3, "No ad to show.")));
    }

    public void setFullScreenContentCallback(r8.m_2 callback) {
    }

    public void show(Activity activity) {
    }
}
