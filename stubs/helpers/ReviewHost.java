// Stand-in for a Glide internal (obfuscated name: the media store helper) that only library code names; never run.
package helpers;

import android.net.Uri;

public final class ReviewHost {
    public static boolean isMediaStoreUri(Uri uri) {
        return false;
    }
}
