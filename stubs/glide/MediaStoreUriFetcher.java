// Stand-in for a Glide internal (obfuscated name: the media store file fetcher) that only library code names; never run.
package glide;

import android.content.Context;
import android.net.Uri;

import load.Options;
import model.ModelLoader;

public class MediaStoreUriFetcher {
    public MediaStoreUriFetcher(Context context, ModelLoader urlLoader, ModelLoader fileLoader, Uri uri, int width,
            int height, Options options, Class dataClass) {
    }
}
