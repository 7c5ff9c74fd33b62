// Stand-in for a Material internal (obfuscated name: the font callback) that only library code names; never run.
package eb;

import android.graphics.Typeface;

public interface a_2 {
    void k(Typeface typeface);
}
