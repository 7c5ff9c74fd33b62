/*
 * An LRU cache whose behaviour is chosen by the constructor. Variant 0 takes a caller-given limit,
 * weighs each Resource by its own size and recycles evicted resources through the listener held in
 * owner. Variant 1 holds up to 500 entries of weight 1 and puts each evicted key back on
 * PooledObject's shared queue.
 */
package app.cache;

import java.util.ArrayDeque;

import engine.EngineResourceListener;
import engine.Resource;
import keys.CacheKey;
import loader.MediaLoader;
import loader.PooledObject;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;
import com.bumptech.glide.util.LruCache;

public final class ResourceSizeCache extends LruCache
    {
    public final int variant;
    // Variant 0: removal listener for evicted resources; variant 1: the owning loader.
    public Object owner;
    
    public ResourceSizeCache(final long n) {
        super(n);
        this.variant = 0;
    }
    
    public ResourceSizeCache(final MediaLoader loader) {
        super(500L);
        this.variant = 1;
        this.owner = loader;
    }

    @Override
    public final int getSize(final Object o) {
        final int variant = this.variant;
        switch (variant)
    {
        case 0:
            final Resource resource = (Resource) o;
            int size;
            // A null value still weighs 1, so it takes room in the limit.
            if (resource != null) {
                size = resource.getSize();
            }
            else {
                size = 1;
            }
            return size;
        default:
            return 1;
        }
    }

    @Override
    public final void onItemEvicted(final Object key, final Object value) {
        final int variant = this.variant;
        switch (variant)
    {
        case 0:
            final CacheKey cacheKey = (CacheKey) key;
            final Resource resource = (Resource) value;
            final ResourceRemovedListener resourceRemovedListener = (ResourceRemovedListener) this.owner;
            // The long constructor does not set owner, so nothing is recycled until a listener is
            // assigned; null values are also skipped.
            if (resourceRemovedListener != null && resource != null) {
                ((EngineResourceListener) resourceRemovedListener).resourceRecycler.recycle(resource, true);
            }
            return;
        default:
            // In this variant the key itself is the pooled object, and the value is ignored.
            final PooledObject pooledObject = (PooledObject) key;
            final ArrayDeque queue = PooledObject.queue;
            // The queue is static and shared by every instance, so each offer locks on it.
            synchronized (queue) {
                queue.offer(pooledObject);
                return;
            }
        }
    }
}
