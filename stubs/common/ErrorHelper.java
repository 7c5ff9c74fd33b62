// Stand-in for a Play services internal (obfuscated name: the exception rethrow helper) that only library code names; never run.
package common;

public final class ErrorHelper {
    /**
     * Returns without throwing, unlike the helper it imitates, which rethrows the error.
     */
    public static void raise(Object error) {
    }
}
