/*
 * Turns a GlideUrl model into load data fetched over HTTP. When a MediaLoader is given, its LRU
 * cache maps each URL to one shared GlideUrl instance, so equal URLs reuse the first instance
 * seen. The fetch timeout comes from the TIMEOUT option.
 */
package glide;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

import load.Option;
import load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import model.LoadData;
import model.MediaLoader;
import model.ModelLoader;
import model.PooledObject;

public final class HttpUrlModelLoader implements ModelLoader {
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final MediaLoader modelCache;

    public HttpUrlModelLoader(MediaLoader cache) {
        modelCache = cache;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        MediaLoader mediaLoader = modelCache;
        if (mediaLoader != null) {
            MediaLoader modelLoader = mediaLoader;
            LruCache cache = (LruCache) modelLoader.lruCache;
            PooledObject poolableKey = PooledObject.obtain(url);
            Object result = cache.get(poolableKey);
            // The lookup key goes back to the static pool as soon as the lookup is done, and pool
            // access is synchronized because every caller shares that pool.
            ArrayDeque pool = PooledObject.pool;
            synchronized (pool) {
                pool.offer(poolableKey);
            }
            GlideUrl result2 = (GlideUrl) result;
            if (result2 == null) {
                // A fresh key is taken for the insert, since the lookup key was already returned
                // to the pool and may be handed out again.
                PooledObject poolableKey2 = PooledObject.obtain(url);
                ((LruCache) modelLoader.lruCache).put(poolableKey2, url);
            } else {
                url = result2;
            }
        }
        int timeout = (Integer) options.get(TIMEOUT);

        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        GlideUrl glideUrl = (GlideUrl) model;
        return true;
    }
}
