/*
 * Builds a DiskCacheConfig from CacheArgs by resolving a directory under the context's cache dir
 * and creating it if needed. It then fills in a key generator, that directory, the fixed size
 * limit and a locker. When no usable directory can be had it returns null instead of a config.
 */
package app.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.s4_2;

import java.io.File;

import disklru.DiskCacheConfig;
import disklru.SafeKeyGenerator;
import options.CacheArgs;

public abstract class DiskCacheFactory
    {
    public final long cacheSize;
    public final CacheArgs config;
    
    public DiskCacheFactory(CacheArgs config) {
        super();
        // 250 MB
        this.cacheSize = 262144000L;
        this.config = config;
    }
    
    public final DiskCacheConfig buildDiskCache() {
        final CacheArgs args = this.config;
        File cacheDir = ((Context) args.context).getCacheDir();
        if (cacheDir == null) {
            cacheDir = null;
        } else if ((String) args.directoryName != null) {
            cacheDir = new File(cacheDir, (String) args.directoryName);
        }
        if (cacheDir == null) {
            return null;
        }
        // isDirectory is tested first because mkdirs returns false for a directory that already
        // exists; false from mkdirs here means creation failed, for example because a plain file
        // sits at that path.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }
        final DiskCacheConfig diskCache = new DiskCacheConfig();
        diskCache.safeKeyGenerator = new SafeKeyGenerator(12);
        diskCache.directory = cacheDir;
        diskCache.maxSize = this.cacheSize;
        diskCache.locker = new s4_2(15);
        return diskCache;
    }
}
