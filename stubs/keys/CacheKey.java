// Stand-in for a Glide internal (obfuscated name: the key) that only library code names; never run.
package keys;

public interface CacheKey {
}
