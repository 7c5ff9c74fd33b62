// Stand-in for a DataTransport internal (obfuscated name: the transport implementation) that only library code names; never run.
package transport;

import priority.DeliveryPriority;

public class TransportHandle {
    public TransportContext context;

    public static class TransportContext {
        public TransportContext withPriority(DeliveryPriority priority) {
            // Ignores priority; DataTransport returns a new context.
            return this;
        }
    }
}
