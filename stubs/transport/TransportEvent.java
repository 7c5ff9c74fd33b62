// Stand-in for a DataTransport internal (obfuscated name: the event) that only library code names; never run.
package transport;

public class TransportEvent {
    public TransportEvent(Object payload, Priority priority) {
    }
}
