// Stand-in for a Play services internal (obfuscated name: the connection callbacks) that only library code names; never run.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface d_2 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
