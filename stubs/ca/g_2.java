// Stand-in for a Play services app set internal (obfuscated name: the callback binder) that only library code names; never run.
package ca;

import android.os.Binder;

import ka.k_2;

public class g_2 extends Binder {
    public g_2(k_2 taskSource) {
    }
}
