/*
 * Base class for completion handlers attached to a JobSupport. Each node can stand alone as the
 * job's state, which reports active and has no list, or sit in the job's lock-free list. The
 * lateinit job field must be assigned before dispose, getParent or toString run. dispose reads the
 * job's current state to decide which case applies and detaches the node with compare-and-set
 * loops.
 */
package coroutine

import concurrent.LinkedNodeRef
import concurrent.LockFreeLinkedNode
import functions.Continuation

abstract class ChildJobNode : LockFreeLinkedNode(), Job, JobState2, Continuation {
    /**
     * Returning null marks a node that stands alone as the state; dispose tests a state's list to
     * choose the unlink path.
     */
    final override fun getList(): JobList? = null

    lateinit var job: JobSupport

    final override fun isActive(): Boolean = true

    abstract fun onCompletion(cause: Throwable?)

    // Detaches this node from its job: either clears the job's state when this node is the
    // state itself, or unlinks the node from the job's list.
    final override fun dispose() {
        val support = job
        while (true) {
            val state = support.getState()
            if (state !is ChildJobNode) {
                if (state is JobState2 && state.getList() != null) {
                    while (true) {
                        val next = getNext()
                        // A marker in next means the node is already logically removed.
                        if (next is LinkedNodeRef) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as LockFreeLinkedNode
                        val removedRefUpdater = LockFreeLinkedNode.REMOVED_REF_UPDATER
                        // The marker for a successor is created lazily and published with lazySet.
                        // Racing threads may each build one, and any of them works.
                        var removedRef = removedRefUpdater.get(nextNode) as LinkedNodeRef?
                        if (removedRef == null) {
                            removedRef = LinkedNodeRef(nextNode)
                            removedRefUpdater.lazySet(nextNode, removedRef)
                        }
                        do {
                            // Swapping next for the marker marks this node removed for concurrent
                            // traversals.
                            if (LockFreeLinkedNode.NEXT_UPDATER.compareAndSet(this, next, removedRef)) {
                                nextNode.finishRemove()
                                return
                            }
                        } while (LockFreeLinkedNode.NEXT_UPDATER.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            do {
                // The node itself is the state, so reset the state to EMPTY_ACTIVE. If the state
                // changed in the meantime, the outer loop classifies it again.
                if (JobSupport.STATE_UPDATER.compareAndSet(support, state, JobStates.EMPTY_ACTIVE)) {
                    return
                }
            } while (JobSupport.STATE_UPDATER.get(support) === state)
        }
    }

    open fun getParent(): ParentJob = job

    final override fun toString(): String =
        javaClass.simpleName + "@" + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(job) + "]"
}
