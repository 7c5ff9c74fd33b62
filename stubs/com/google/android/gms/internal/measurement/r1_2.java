// Stand-in for a Firebase measurement internal (obfuscated name: a log event call) that only library code names; never run.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class r1_2 {
    public r1_2(g1_2 sdk, String origin, String name, Bundle params, boolean immediate) {
    }
}
