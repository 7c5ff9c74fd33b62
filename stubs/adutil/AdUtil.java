// Stand-in for a Google Mobile Ads internal (obfuscated name: the activity starter), which is not served; never run.
package adutil;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzdrw;

public class AdUtil {
    public static void startActivityReporting(Context context, Intent intent, zzdrw reporter, Object extras) {
    }

    public static void startActivity(Context context, Intent intent) {
    }
}
