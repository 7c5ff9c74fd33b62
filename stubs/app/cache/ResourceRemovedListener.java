// Stand-in for a Glide internal (obfuscated name: the memory cache's removal listener) that only library code names; never run.
package app.cache;

public interface ResourceRemovedListener {
}
