package photo;

import android.net.Uri;

/**
 * A page of the photo viewer: the file's name and its Uri.
 */
public final class PhotoItem {
    public String name;
    public Uri uri;
}
