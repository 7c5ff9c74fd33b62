package com.bralarel.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.work.AppRegistry;

@RunWith(AppTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsOnTheSplashScreenAndItsAdLoaderRecordsTheFailedLoad() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("main", true)).setup().get();
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertSame(app, AppRegistry.app);
        assertTrue(App.items.contains(splash));
        assertTrue(App.isInForeground);
        assertSame(splash, app.currentActivity);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvStart).getVisibility());

        App.appOpenAdManager.loadAd(splash);
        assertTrue(App.appOpenAdManager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.appOpenAdManager.isLoading);
        assertNull(App.appOpenAdManager.appOpenAd);
    }
}
