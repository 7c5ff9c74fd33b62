// Stand-in for WorkManager's Logger (obfuscated name) that only library code names; never run.
package worklogger;

public class AppRegistry {
    public static String tagWithPrefix(String tag) {
        return tag;
    }

    public static AppRegistry get() {
        return null;
    }

    public void debug(String tag, String message) {
    }
}
