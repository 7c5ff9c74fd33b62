// Stand-in for a DataTransport internal (obfuscated name: the priority) that only library code names; never run.
package transport;

public enum Priority {
    HIGHEST
}
