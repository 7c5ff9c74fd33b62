// Stand-in for a Firebase internal (obfuscated name: a scheduled future task) that only library code names; never run.
package callback;

public class AnalyticsCallback {
    public Object future;
}
