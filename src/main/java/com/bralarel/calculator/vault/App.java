/*
 * Application class that wires app-wide lifecycle tracking and shows an app-open ad when the
 * process returns to the foreground. onCreate registers trackers and observers, stores the
 * singleton in instance and builds the shared AppOpenAdLoader. onActivityStarted records the
 * latest started activity, and the process-level onStart uses it to show a cached ad or start
 * loading one. Static lists and flags hold state shared between screens.
 */
package com.bralarel.calculator.vault;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;

import java.util.ArrayList;
import java.util.Date;

import startup.AppInitializer;

import ads.AdLoadCallback;

import app.work.AppRegistry;

import app.vault.listeners.AppOpenAdLoader;
import app.vault.listeners.AppOpenFullScreenCallback;

import tracking.ActivityTracker;

public class App extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static final ArrayList items = new ArrayList();
    /** Paths of the items a viewer pages through, filled by the list that opens it. */
    public static final ArrayList viewerPaths = new ArrayList();
    /** Set by a viewer that moved or deleted files, so the list reloads on return. */
    public static boolean filesChanged = false;
    public static AppOpenAdLoader appOpenAdManager = null;
    public static App instance = null;
    public static boolean initialized = false;
    public static boolean isInForeground = false;
    /**
     * Last activity started while no app-open ad was showing; onStart shows the ad on it.
     */
    public Activity currentActivity;

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onCreate() {
        super.onCreate();
        AppRegistry.register(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
        instance = this;
        new AppInitializer();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The loader starts with no ad, not loading, not showing and loadTime 0, so the first
        // foreground start goes to the load branch.
        AppOpenAdLoader appOpenAdManager2 = new AppOpenAdLoader();
        appOpenAdManager2.appOpenAd = null;
        appOpenAdManager2.isLoading = false;
        appOpenAdManager2.isShowing = false;
        appOpenAdManager2.loadTime = 0;
        appOpenAdManager = appOpenAdManager2;
    }

    /**
     * Called through ProcessLifecycleOwner when the app as a whole starts. It skips the splash and
     * the ad's own activity, and otherwise shows the cached ad or loads a new one when none is
     * cached or it is too old.
     */
    public final void onStart(LifecycleOwner owner) {
        Activity activity = this.currentActivity;
        if (!(activity instanceof SplashActivity) && !(activity instanceof AdActivity)) {
            AppOpenAdLoader appOpenAdLoader = appOpenAdManager;
            // getClass() is used only for its null check: it throws if onCreate has not set the
            // loader.
            appOpenAdLoader.getClass();
            AdLoadCallback adLoadCallback = new AdLoadCallback(appOpenAdLoader, 17);
            if (appOpenAdLoader.isShowing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (appOpenAdLoader.appOpenAd == null || new Date().getTime() - appOpenAdLoader.loadTime >= 14400000) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                appOpenAdLoader.loadAd(activity);
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                appOpenAdLoader.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(appOpenAdLoader, adLoadCallback, activity));
                // isShowing is set before show, so onActivityStarted for the ad's activity leaves
                // currentActivity unchanged.
                appOpenAdLoader.isShowing = true;
                appOpenAdLoader.appOpenAd.show(activity);
            }
        }
    }

    public final void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.isShowing) {
            this.currentActivity = activity;
        }
    }
}
