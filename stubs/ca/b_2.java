// Stand-in for a Play services app set internal (obfuscated name: the client) that only library code names; never run.
package ca;

import com.google.android.gms.common.internal.j_2;

public class b_2 extends j_2 {
    public Object getService() {
        return null;
    }
}
