/*
 * Builds load data for MediaStore content URIs: the key is the Uri itself, and the fetcher gets
 * both delegate loaders, the size, the options and the wanted data class. Only Android 10 (API 29,
 * Q) and later, and only MediaStore URIs, are accepted.
 */
package glide;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.signature.ObjectKey;

import load.Options;

import model.LoadData;
import model.ModelLoader;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class MediaStoreThumbnailLoader implements ModelLoader {

    public final Context context;
    public final ModelLoader urlLoader;
    public final ModelLoader fileLoader;
    public final Class dataClass;

    public MediaStoreThumbnailLoader(Context context, ModelLoader urlLoader, ModelLoader fileLoader, Class<?> dataClass) {
        // The application context is kept so the loader holds no reference to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.urlLoader = urlLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri mediaStoreUri = (Uri) model;
        return new LoadData(
                new ObjectKey(mediaStoreUri), new MediaStoreUriFetcher(context, urlLoader, fileLoader, mediaStoreUri, width, height, options, dataClass)
        );
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }
}
