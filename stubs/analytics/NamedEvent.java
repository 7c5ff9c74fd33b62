// Stand-in for an ExoPlayer internal (obfuscated name: an analytics event call) that only library code names; never run.
package analytics;

public class NamedEvent {
    public NamedEvent(Object eventTime, String name, int kind) {
    }
}
