// Stand-in for a class R8 merged from several libraries (obfuscated name: a Parcelable creator) that only library code names; never run.
package ha;

import android.os.Parcel;
import android.os.Parcelable;

public class u_2 implements Parcelable.Creator {
    public u_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
