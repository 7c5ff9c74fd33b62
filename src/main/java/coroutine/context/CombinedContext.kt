/*
 * Keeps a coroutine context as a linked chain: each node holds one element and a left context,
 * which ends in a single element. get searches from the newest element leftward, fold visits the
 * leftmost element first, and minusKey rebuilds only the part of the chain above the removed key.
 * Equality compares size and membership, so order does not matter.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

// Context made of one element prepended to the remaining (left) context.
public class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * An element counts as present only if the element stored under its key is equal to it. A
     * different element with the same key fails.
     */
    private fun contains(element: Element): Boolean = get(element.key) == element
    private tailrec fun containsAll(context: CombinedContext): Boolean =
        contains(context.element) &&
                if (context.left is CombinedContext) {
                    containsAll(context.left)
                } else {
                    contains(context.left as Element)
                }

    /**
     * Counts this element and the last left element as 2, then adds one per further node. For
     * example, a chain of two nodes ending in an element gives 3.
     */
    fun size(): Int {
        var length = 2
        var cur = left
        while (cur is CombinedContext) {
            length++
            cur = cur.left
        }
        return length
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Since each key holds one element, equal sizes plus every element of this being found in
        // other means both hold the same set.
        return other.size() == size() && other.containsAll(this)
    }

    /**
     * Summing recursively adds the hashes of all elements, so the result does not depend on order,
     * which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Newer elements sit at the outer nodes, so the first match hides any older element
            // with the same key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed below, this is reused. If the left part becomes empty, the
            // lone element is the whole context.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String {
        return "[" + fold("") { acc: String, element: Element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
