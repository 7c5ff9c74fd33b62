// Stand-in for a WorkManager internal (obfuscated name: the trackers) that only library code names; never run.
package trackers;

import android.content.Context;

import tasks.TaskExecutor;

public class TrackerRegistry {
    public Object networkTracker;

    public static TrackerRegistry getInstance(Context context, TaskExecutor taskExecutor) {
        // Always null; WorkManager returns the instance.
        return null;
    }
}
