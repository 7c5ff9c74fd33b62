package recycle;

import android.net.Uri;

/**
 * A page of the recycle bin's pager: the file's name and its path as a Uri.
 */
public final class RecycleItem {
    public final String name;
    public final Uri uri;

    public RecycleItem(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }
}
