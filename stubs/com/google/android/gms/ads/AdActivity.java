package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' full-screen ad activity (the SDK is not served). The app only tests
 * for it with instanceof; no ad ever shows, so it is never started.
 */
public class AdActivity extends Activity {
}
