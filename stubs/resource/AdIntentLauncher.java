// Stand-in for a Google Mobile Ads internal (obfuscated name: the intent launcher), which is not served; never run.
package resource;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdrw;
import launcher.AdLauncherIntentInfo;

public class AdIntentLauncher {
    public static void launch(Context context, AdLauncherIntentInfo info, Object listener, Object payload, zzdrw reporter,
            Object extras) {
    }
}
