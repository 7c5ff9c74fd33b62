// Stand-in for a Glide internal (obfuscated name: the model cache) that only library code names; never run.
package model;

public class MediaLoader {
    public Object lruCache;
}
