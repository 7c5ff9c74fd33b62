// Stand-in for WorkManager's Logger (WorkManager is not served), which only library code names; never run.
package androidx.work;

public class Logger {
    /**
     * Returns the tag unchanged in this stub, unlike WorkManager, which adds a "WM-" prefix.
     */
    public static String tagWithPrefix(String tag) {
        return tag;
    }

    public static Logger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }
}
