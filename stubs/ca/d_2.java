// Stand-in for a Play services app set internal (obfuscated name: the service proxy) that only library code names; never run.
package ca;

import android.os.IBinder;

public class d_2 {
    public IBinder w;
}
