// Stand-in for an AndroidX font internal (obfuscated name: the font request callback) that only library code names; never run.
package font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
