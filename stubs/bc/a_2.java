// Stand-in for a Firebase internal (obfuscated name: the analytics event filter) that only library code names; never run.
package bc;

import android.os.Bundle;

import java.util.Set;

public final class a_2 {
    public static Set c;

    public static boolean a(Bundle bundle) {
        return false;
    }
}
