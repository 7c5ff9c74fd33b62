// Stand-in for a Crashlytics internal (obfuscated name: the report with its session id) that only library code names; never run.
package crash;

public class CrashReport {
    public String reportId;
    public Object payload;
}
