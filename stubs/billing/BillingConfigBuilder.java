// Stand-in for an ExoPlayer internal (obfuscated name: the track selection parameters builder) that only library code names; never run.
package billing;

public class BillingConfigBuilder {
    public BillingConfigBuilder(BillingConfig config) {
    }

    public void addParams(ProductParams params) {
    }

    public void setType(int type) {
    }
}
