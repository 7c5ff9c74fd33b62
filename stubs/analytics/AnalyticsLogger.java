package analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the analytics logger of the ad layer (Firebase analytics, not served): records nothing.
 */
public class AnalyticsLogger {
    public static void logEvent(Context context, String key, Bundle bundle, AnalyticsCallback callback) {
    }
}
