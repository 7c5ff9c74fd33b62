/*
 * Concrete DiskCacheFactory that passes its CacheArgs straight to the base constructor and adds
 * nothing.
 */
package app.cache;

import options.CacheArgs;

public final class DefaultDiskCacheFactory extends DiskCacheFactory
    {
    public DefaultDiskCacheFactory(final CacheArgs cacheArgs) {
        super(cacheArgs);
    }
}
