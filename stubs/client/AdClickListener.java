// Stand-in for Google Mobile Ads' ad click listener (renamed), which is not served; never run.
package client;

public interface AdClickListener {
    void onAdClicked();
}
