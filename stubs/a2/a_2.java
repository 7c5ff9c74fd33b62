// Stand-in for an AndroidX internal (obfuscated name: the cursor adapter) that only library code names; never run.
package a2;

import android.database.Cursor;

public abstract class a_2 implements b_2 {
    public Cursor y;
}
