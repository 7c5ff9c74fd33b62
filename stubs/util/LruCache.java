// Stand-in for a Glide internal (obfuscated name: the LRU cache) that only library code names; never run.
package util;

public class LruCache {
    public LruCache(long size) {
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object item) {
        return null;
    }
}
