// Stand-in for a Glide internal (obfuscated name: the poolable) that only library code names; never run.
package pool;

public interface Poolable {
    StateVerifier getVerifier();
}
