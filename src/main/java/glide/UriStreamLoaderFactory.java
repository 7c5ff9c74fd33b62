package glide;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import loader.UriLoaderFactory;

import java.io.InputStream;

/**
 * Uri loader factory whose data class is fixed once, at construction.
 */
public final class UriStreamLoaderFactory extends UriLoaderFactory {

    // Type 1 loads InputStream data, any other type ParcelFileDescriptor data.
    public UriStreamLoaderFactory(Context context, int i) {
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
