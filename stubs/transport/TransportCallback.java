// Stand-in for a DataTransport internal (obfuscated name: the schedule callback) that only library code names; never run.
package transport;

public interface TransportCallback {
    void handleSendResult(Exception error);
}
