/*
 * Maps a cache key to a file and writes an entry for a key from an EncodeOptions value.
 */
package app.cache;

import java.io.File;

import engine.EncodeOptions;
import keys.CacheKey;

public interface CacheStore
    {
    File getFile(final CacheKey key);

    void write(final CacheKey key, final EncodeOptions writer);
}
