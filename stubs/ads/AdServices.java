package ads;

import analytics.AnalyticsLogger;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): the services that library code reads.
 */
public class AdServices {
    public static final AdServices instance = new AdServices();
    public final AnalyticsLogger analyticsLogger = new AnalyticsLogger();
    public final Settings settings = new Settings();
    public resource.AdIntentLauncher intentLauncher;
    public adutil.AdUtil util;

    public static class Settings {
        public String analyticsKey;
    }
}
