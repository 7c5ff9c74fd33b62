// Stand-in for a DataTransport internal (obfuscated name: the transport runtime) that only library code names; never run.
package transport;

public class DeliveryRuntime {
    public Uploader uploader;

    public static DeliveryRuntime getInstance() {
        // Always null; DataTransport returns the runtime.
        return null;
    }

    public static class Uploader {
        public void upload(TransportHandle.TransportContext context, int attempt) {
        }
    }
}
