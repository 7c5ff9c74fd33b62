// Stand-in for a kotlinx-coroutines internal (renamed: the job implementation) that only library code names; never run.
package coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport implements ParentJob {
    public static AtomicReferenceFieldUpdater STATE_UPDATER;

    public Object getState() {
        return null;
    }
}
