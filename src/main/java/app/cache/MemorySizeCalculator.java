/*
 * Reads the services that a memory-size calculation needs from a Context when it is built, and
 * zeroes the multiplier on devices that report low RAM.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;

import screen.DisplayMetricsScreenDimensions;

/**
 * Holds the context, activity manager and screen dimensions, plus a multiplier that starts at 1.
 */
public final class MemorySizeCalculator
    {
    public float multiplier;
    public final Context context;
    public final ActivityManager activityManager;
    public final DisplayMetricsScreenDimensions screenDimensions;
    
    public MemorySizeCalculator(final Context context) {
        super();
        this.multiplier = 1;
        this.context = context;
        // For ACTIVITY_SERVICE, getSystemService returns an ActivityManager, so the cast holds.
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenDimensions = new DisplayMetricsScreenDimensions(context.getResources().getDisplayMetrics(), 27);
        // On a low-RAM device the multiplier becomes 0, so any size multiplied by it comes to 0.
        if (this.activityManager.isLowRamDevice()) {
            this.multiplier = 0.0F;
        }
    }
}
