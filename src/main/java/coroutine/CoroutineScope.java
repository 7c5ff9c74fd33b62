/*
 * Scope contract exposing a CoroutineContext through its single method, getJob.
 */
package coroutine;

import coroutine.context.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getJob();
}
