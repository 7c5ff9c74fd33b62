// Stand-in for a kotlinx-coroutines internal (renamed: the lock-free linked list node) that only library code names; never run.
package concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedNode {
    public static AtomicReferenceFieldUpdater NEXT_UPDATER;
    public static AtomicReferenceFieldUpdater REMOVED_REF_UPDATER;

    public Object getNext() {
        return null;
    }

    public void finishRemove() {
    }
}
