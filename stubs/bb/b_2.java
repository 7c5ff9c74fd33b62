// Stand-in for a Material internal (obfuscated name: the collapsing text helper) that only library code names; never run.
package bb;

import android.graphics.Typeface;

public class b_2 {
    public boolean o(Typeface typeface) {
        return false;
    }

    public void i(boolean force) {
    }
}
