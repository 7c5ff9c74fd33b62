// Stand-in for a Firebase internal (obfuscated name: the analytics connector implementation) that only library code names; never run.
package ac;

import com.google.android.gms.internal.measurement.g1_2;

public class b_2 implements a_2 {
    public Holder a;

    public static class Holder {
        public g1_2 a;
    }
}
