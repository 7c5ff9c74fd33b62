// Stand-in for an ExoPlayer internal (obfuscated name: a listener event call) that only library code names; never run.
package events;

public class ListenerCall {
    public ListenerCall(Object value, int kind) {
    }
}
