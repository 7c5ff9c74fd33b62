package analytics;

/**
 * Stand-in for the analytics callback of the ad layer (Firebase analytics, not served); never called.
 */
public class AnalyticsCallback {
    public AnalyticsCallback(AnalyticsLogger logger, int kind) {
    }
}
