/*
 * Parcelable base for review info. writeToParcel casts itself to ReviewInfo and writes the
 * PendingIntent, then the flag as 1 or 0, and a reader must take them in that order.
 */
package review;

import android.os.Parcel;
import android.os.Parcelable;

import ha.u_2;

/**
 * Parcelable information that is used to request an in-app review flow.
 */
public abstract class ReviewInfoBase implements Parcelable{

    public static final Parcelable.Creator<ReviewInfoBase> CREATOR = new u_2(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ReviewInfo reviewInfo = (ReviewInfo) this;
        parcel.writeParcelable(reviewInfo.pendingIntent, 0);
        parcel.writeInt(reviewInfo.isNoOp ? 1 : 0);
    }
}
