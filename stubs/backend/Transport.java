// Stand-in for a DataTransport internal (obfuscated name: the transport) that only library code names; never run.
package backend;

import transport.TransportCallback;
import transport.TransportEvent;

public interface Transport {
    void schedule(TransportEvent event, TransportCallback callback);
}
