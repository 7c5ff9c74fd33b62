// Stand-in for an ExoPlayer internal (obfuscated name: the consumer) that only library code names; never run.
package util;

public interface Consumer {
    void accept(Object value);
}
