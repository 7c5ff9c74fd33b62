// Stand-in for a Crashlytics internal (obfuscated name: the common executors) that only library code names; never run.
package crash;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static ExecutorService executor;
}
