// Stand-in for a DataTransport internal (obfuscated name: the event store config) that only library code names; never run.
package eventstore;

public class StoreConfig {
    public static StoreConfig DEFAULT;
}
