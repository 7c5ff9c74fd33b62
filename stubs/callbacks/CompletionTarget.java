// Stand-in for a library internal (obfuscated name: a completion callback) that only library code names; never run.
package callbacks;

public interface CompletionTarget {
    void complete(Object value);
}
