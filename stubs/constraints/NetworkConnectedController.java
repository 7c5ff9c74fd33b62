// Stand-in for a WorkManager internal (obfuscated name) that only library code names; never run.
package constraints;

import trackers.NetworkTracker;

public class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(NetworkTracker tracker) {
    }
}
