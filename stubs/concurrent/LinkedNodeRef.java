// Stand-in for a kotlinx-coroutines internal (renamed: the removed-node marker) that only library code names; never run.
package concurrent;

public class LinkedNodeRef {
    public LinkedNodeRef(LockFreeLinkedNode node) {
    }
}
