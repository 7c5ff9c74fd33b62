// Stand-in for a kotlinx-coroutines internal (renamed: the debug strings) that only library code names; never run.
package coroutine;

public final class DebugStrings {
    /**
     * Gives null here; kotlinx-coroutines gives the object's identity hash in hex.
     */
    public static String hexAddress(Object object) {
        return null;
    }
}
