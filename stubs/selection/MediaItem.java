// Stand-in for a media picker library internal (obfuscated name: the picked item) that only library code names; never run.
package selection;

import android.net.Uri;
import android.os.Parcelable;

public abstract class MediaItem implements Parcelable {
    public String mimeType;
    public Uri uri;
}
