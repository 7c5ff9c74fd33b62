/*
 * Immutable pair of a display title and the media file's Uri.
 */
package gallery;

import android.net.Uri;

public final class MediaItem {
    public MediaItem(String name, Uri uri) {
        this.title = name;
        this.uri = uri;
    }

    public final String title;
    public final Uri uri;
}
