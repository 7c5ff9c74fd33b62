// Stand-in for an ExoPlayer internal (obfuscated name: the analytics collector) that only library code names; never run.
package analytics;

public class AnalyticsCollector {
    public Object readingPositionEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int event, Object call) {
    }
}
