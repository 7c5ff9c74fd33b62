// Stand-in for a WorkManager internal (obfuscated name: the constraint listener) that only library code names; never run.
package constraints;

public interface ConstraintCallback {
}
