/*
 * Holds a non-null PendingIntent and a no-op flag, with value equality, hashing and a readable
 * string. ReviewInfoBase writes these same two fields to a Parcel.
 */
package review;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {

    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        // Rejecting null here lets equals and hashCode dereference pendingIntent without checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewInfoBase) {
            ReviewInfoBase reviewInfoBase = (ReviewInfoBase) obj;
            if (this.pendingIntent.equals(((ReviewInfo) reviewInfoBase).pendingIntent)
                    && this.isNoOp == ((ReviewInfo) reviewInfoBase).isNoOp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The flag contributes 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // The intent hash is XORed and multiplied by 1000003 first, so both fields affect the
        // result.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != isNoOp ? 1237 : 1231);
    }

    public final String toString() {
        String pendingIntentString = String.valueOf(pendingIntent);
        boolean noOp = isNoOp;
        return "ReviewInfo{pendingIntent=" + pendingIntentString + ", isNoOp=" + noOp + "}";
    }
}
