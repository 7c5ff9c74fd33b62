// Stand-in for an ExoPlayer internal (obfuscated name: the player's track selection parameters access) that only library code names; never run.
package client;

import billing.BillingConfig;

public interface ApiExtended {
    BillingConfig getConfig();

    void setConfig(BillingConfig config);
}
