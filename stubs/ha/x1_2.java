// Stand-in for a Firebase analytics internal (obfuscated name: the measurement service) that only library code names; never run.
package ha;

import android.os.Bundle;

public class x1_2 {
    public Object x;

    public Object zzb() {
        return null;
    }

    public void K(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
