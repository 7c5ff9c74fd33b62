// Stand-in for a Play services internal (obfuscated name: the safe parcel writer) that only library code names; never run.
package lc;

import android.os.Parcel;

public final class n1_2 {
    public static int v(int header, Parcel parcel) {
        return 0;
    }

    public static void B(int start, Parcel parcel) {
    }
}
