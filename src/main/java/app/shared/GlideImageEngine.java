/*
 * Combines a Glide image-loading helper with a SampleSource that holds no data. loadImage decodes
 * the URI as a bitmap, sizes it to an i-by-i square, shows the drawable while loading and
 * center-crops the result into the ImageView. As a SampleSource it always reports ready, skips
 * nothing and answers every read the same way.
 */
package app.shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.s4_2;

import decoder.InputBuffer;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;


import media.SampleSource;

public final class GlideImageEngine implements SampleSource {
    public GlideImageEngine(int i) {}

    public static void loadImage(Context context, int i, Drawable drawable, ImageView imageView, Uri uri) {
        RequestBuilder request = Glide.with(context).asBitmap().load(uri);
        // override(i, i) makes the target width and height both i; centerCrop below then fills
        // that square and crops a non-square source instead of stretching it.
        BaseRequestOptions options = (RequestOptions) ((RequestOptions) new RequestOptions().override(i, i)).placeholder(drawable);
        // getClass() here serves only as an implicit null check on options.
        options.getClass();
        request.apply(options.centerCrop()).into(imageView);
    }

	@Override
	public void maybeThrowError() {
		// ignored
	}

	@Override
	public int skipData(long timeUs) {
		return 0;
	}

	@Override
	public int readData(s4_2 holder, InputBuffer buffer, int readFlags) {
		// The flags are assigned outright, not OR-ed in, so any flags already on the buffer are
		// replaced by 4, and -4 is returned.
		buffer.flags = 4;
		return -4;
	}

	@Override
	public boolean isReady() {
		return true;
	}

    public GlideImageEngine() {}
}
