// Stand-in for a WorkManager internal (obfuscated name: the battery, storage and idle constraint controllers) that only library code names; never run.
package constraints;

import android.content.Context;

import tasks.TaskExecutor;

public class TrackerController extends ConstraintController {
    public TrackerController(Context context, TaskExecutor taskExecutor, int kind) {
    }
}
