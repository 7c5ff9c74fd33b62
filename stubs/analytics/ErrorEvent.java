// Stand-in for an ExoPlayer internal (obfuscated name: an analytics event call) that only library code names; never run.
package analytics;

public class ErrorEvent {
    public ErrorEvent(Object eventTime, Exception error, int kind) {
    }
}
