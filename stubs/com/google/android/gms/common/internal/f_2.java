// Stand-in for a Play services internal (obfuscated name: the base GMS client) that only library code names; never run.
package com.google.android.gms.common.internal;

import java.util.Set;

public class f_2 {
    public void getRemoteService(Object accountAccessor, Set scopes) {
    }

    public Set getScopes() {
        return null;
    }

    public static BaseGmsClient.BaseOnConnectionFailedListener zzc(f_2 client) {
        return null;
    }
}
