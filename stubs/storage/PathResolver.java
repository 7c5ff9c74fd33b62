// Stand-in for a media picker library internal (obfuscated name: the path utils) that only library code names; never run.
package storage;

import android.content.ContentResolver;
import android.net.Uri;

public final class PathResolver {
    public static String getPath(ContentResolver resolver, Uri uri) {
        // Always null; the library resolves a path.
        return null;
    }
}
