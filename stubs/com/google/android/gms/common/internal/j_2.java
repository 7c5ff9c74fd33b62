// Stand-in for a Play services internal (obfuscated name: the API client) that only library code names; never run.
package com.google.android.gms.common.internal;

public class j_2 {
}
