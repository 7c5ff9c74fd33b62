// Stand-in for a Play services internal (obfuscated name: the binder stub base) that only library code names; never run.
package rb;

import android.os.Binder;

public class e_2 extends Binder {
    public e_2(String descriptor, int kind) {
    }
}
