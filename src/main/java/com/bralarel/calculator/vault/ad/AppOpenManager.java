/*
 * Shows an app-open ad when the app comes back to the foreground, and preloads one otherwise. The
 * activity callbacks keep currentActivity pointed at the app's own visible screen. The process
 * lifecycle's ON_START event then drives onStart. On the splash screen, or when no fresh ad is
 * held, onStart calls loadAd. Otherwise it shows the held ad on currentActivity. The ad is only
 * shown if it is under four hours old and the static isShowingAd flag is clear.
 */
package com.bralarel.calculator.vault.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import callbacks.AppOpenFullScreenCallback;

import app.vault.listeners.AppOpenLoadCallback;

import com.bralarel.calculator.vault.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    /**
     * The ad that has been loaded and not yet shown; null means there is nothing to show.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenLoadCallback loadCallback;

    /**
     * Static, so the flag is shared by every instance; onStart checks it so that a second show is
     * not started while one is on screen.
     */
    public static boolean isShowingAd = false;

    /**
     * Compared with the current epoch time in milliseconds to judge how old appOpenAd is.
     */
    public long loadTime = 0;
    // Keep track of the current Activity.
    public Activity currentActivity;

    /**
     * Guards loadAd so that only one request runs at a time.
     */
    public boolean isLoadingAd = false;

    public final void loadAd() {
        // Skip while a load is running or the loaded ad is less than four hours old.
        if (appOpenAd != null && (new Date()).getTime() - loadTime < 14400000 || isLoadingAd) {
            return;
        }
        // A fresh callback object is made for each load and passed the manager.
        loadCallback = new AppOpenLoadCallback(this,1);
        // Create a request.
        AdRequest request = new AdRequest.Builder().build();

        try{
            AppOpenAd.load(currentActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, loadCallback);
            // Set only after load returns normally. If a VerifyError is caught, the flag stays
            // false, so a later call can try again.
            isLoadingAd = true;
        } catch (VerifyError exception){
            FirebaseCrashlytics.getInstance().log(exception.getMessage());
        }
    }



    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The reference is dropped when any activity is destroyed, not only when the tracked one
        // is.
        currentActivity = null;
        Log.d("AppOpenManager", "onActivityDestroyed");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Log.d("AppOpenManager", "onActivityPaused");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The ad's own activity is never tracked as the current activity.
        if (!(activity instanceof AdActivity)){
            currentActivity = activity;
        }
        Log.d("AppOpenManager", "onActivityResumed");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.d("AppOpenManager", "onActivityStarted");
        // Both onActivityStarted and onActivityResumed skip the SDK's ad activity, so show() in
        // onStart is always given an app screen.
        if (!(activity instanceof AdActivity)){
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {


        // The splash screen only preloads and never shows an ad, even if a fresh one is held.
        if (currentActivity instanceof SplashActivity){
            loadAd();
        }
        else if (!isShowingAd && appOpenAd != null && (new Date()).getTime() - loadTime < 14400000) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenFullScreenCallback fullScreenContentCallback =
                    new AppOpenFullScreenCallback(this, 1);

            // The content callback is attached before show() so that it receives the show events.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Reached when an ad is showing, none is held, or the held one is stale. loadAd then
            // skips if the ad is still fresh or a load is already running.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }
}
