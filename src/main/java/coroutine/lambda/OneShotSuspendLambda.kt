/*
 * Runs an extension suspend block as a small continuation state machine. At label 0 it starts
 * block with this as its continuation. If block suspends, the next resume at label 1 returns
 * block's result for the base class to pass to completion. Any later call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Starts block on receiver at the first resumption; the second resumption passes the result through.
internal class OneShotSuspendLambda<R, T>(
    @JvmField val receiver: R,
    completion: Continuation<T>,
    @JvmField val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure delivered before the block starts is rethrown rather than running the
                // block.
                result.getOrThrow()
                (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
