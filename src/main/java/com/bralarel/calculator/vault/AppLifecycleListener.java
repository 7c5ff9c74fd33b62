/*
 * Process lifecycle observer that logs foreground, background, resume and pause transitions. On
 * start it marks the app as in the foreground and posts a LockEvent to the default EventBus,
 * reaching every subscriber registered there.
 */
package com.bralarel.calculator.vault;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import events.LockEvent;

import org.greenrobot.eventbus.EventBus;

import app.vault.listeners.LockBaseActivity;

public final class AppLifecycleListener implements DefaultLifecycleObserver {
    public final void onResume(LifecycleOwner owner) {
        Log.e("AppLifecycleListener", "onResume...");
    }

    public final void onPause(LifecycleOwner owner) {
        Log.e("AppLifecycleListener", "app onPause");
    }

    /**
     * Runs each time the whole app returns to the foreground, not per activity.
     */
    public final void onStart(LifecycleOwner owner) {
        Log.e("AppLifecycleListener", "app moved to foreground");
        App.isInForeground = true;
        String str = LockBaseActivity.currentInput;
        new Intent("LOCK");
        EventBus.getDefault().post(new LockEvent());
    }

    public final void onStop(LifecycleOwner owner) {
        Log.e("AppLifecycleListener", "app moved to background");
    }
}
