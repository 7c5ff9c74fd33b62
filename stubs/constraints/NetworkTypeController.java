// Stand-in for a WorkManager internal (obfuscated name) that only library code names; never run.
package constraints;

import trackers.NetworkTracker;

public class NetworkTypeController extends ConstraintController {
    public NetworkTypeController(NetworkTracker tracker) {
    }
}
