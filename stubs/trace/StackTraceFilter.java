// Stand-in for a Crashlytics internal (obfuscated name: the stack trace trimming strategy) that only library code names; never run.
package trace;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
