// Stand-in for an ExoPlayer internal (obfuscated name: the track selection parameters) that only library code names; never run.
package billing;

public class BillingConfig {
    public BillingConfig(BillingConfigBuilder builder) {
    }
}
