// Stand-in for a Crashlytics internal (obfuscated name: the on-demand counter) that only library code names; never run.
package crash;

public class OnDemandCounter {
}
