// Stand-in for a WorkManager internal (obfuscated name: the constraints callback) that only library code names; never run.
package app.work;

public interface WorkConstraintsCallback {
}
