// Stand-in for a Glide internal (obfuscated name: the media store URI loader factory) that only library code names; never run.
package loader;

import android.content.Context;

public class UriLoaderFactory {
    public UriLoaderFactory(Context context, Class dataClass) {
    }
}
