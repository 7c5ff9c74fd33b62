// Stand-in for a DataTransport internal (obfuscated name: the priority) that only library code names; never run.
package priority;

public enum DeliveryPriority {
    HIGHEST
}
