// Stand-in for a library internal (obfuscated name: a value provider) that only library code names; never run.
package util;

public interface ValueProvider {
    Object provide();
}
