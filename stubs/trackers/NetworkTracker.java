// Stand-in for a WorkManager internal (obfuscated name: the network state tracker) that only library code names; never run.
package trackers;

public class NetworkTracker {
}
