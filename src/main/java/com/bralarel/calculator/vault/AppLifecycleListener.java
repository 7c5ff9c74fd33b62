package com.bralarel.calculator.vault;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.d_2;
import androidx.lifecycle.r_2;

import events.LockEvent;

import bus.EventBus;

import app.vault.listeners.LockBaseActivity;

/**
 * Observer of the process-wide lifecycle, registered in App.onCreate.
 */
public final class AppLifecycleListener implements d_2 {
    public final void a(r_2 owner) {
        Log.e("AppLifecycleListener", "onResume...");
    }

    public final void d(r_2 owner) {
        Log.e("AppLifecycleListener", "app onPause");
    }

    /**
     * Every return to the foreground marks the app as in the foreground and posts a LockEvent on
     * the default bus.
     */
    public final void onStart(r_2 owner) {
        Log.e("AppLifecycleListener", "app moved to foreground");
        App.isInForeground = true;
        String str = LockBaseActivity.currentInput;
        new Intent("LOCK");
        EventBus.getDefault().post(new LockEvent());
    }

    public final void onStop(r_2 owner) {
        Log.e("AppLifecycleListener", "app moved to background");
    }
}
