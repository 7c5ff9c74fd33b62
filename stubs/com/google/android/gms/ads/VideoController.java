// Stand-in for Google Mobile Ads' VideoController, which is not served; never run.
package com.google.android.gms.ads;

public class VideoController {
}
