// Stand-in for a Crashlytics internal (obfuscated name: the middle-out trimming strategy) that only library code names; never run.
package crashes;

public class MiddleOutFilter {
    /**
     * Returns the trace untrimmed, unlike Crashlytics, which cuts out its middle when it is too
     * deep.
     */
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        return stackTrace;
    }
}
