/*
 * Holds two process-wide objects that are created once when the class loads: a CacheArgs built
 * with 6 and one shared TypefaceCache.
 */
package app.shared;

import cache.CacheArgs;
import typeface.TypefaceCache;

public abstract class Defaults {
    public static final CacheArgs dispatcher;
    public static final TypefaceCache asyncTypefaceCache;

    static {
        CacheArgs cacheArgsVar = new CacheArgs(6);
        dispatcher = cacheArgsVar;
        asyncTypefaceCache = new TypefaceCache();
    }
}
