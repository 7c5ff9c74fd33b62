// Stand-in for Google Mobile Ads' VideoController (renamed), which is not served; never run.
package ads;

public class MediaScanListener {
}
