/*
 * Runs a CoroutineWorker's doWork and settles its future with the result or any Throwable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker

suspend fun WorkerExecution(
    worker: CoroutineWorker
) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (cause: Throwable) {
        worker.future.setException(cause)
    }
}
