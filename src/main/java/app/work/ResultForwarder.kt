/*
 * Suppressions expose WorkManager internals so a CoroutineWorker's foreground info can complete a
 * library-internal future.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

object ResultForwarder {

    // Completes the future with the worker's foreground info
    suspend fun addRunForWorkRequest(future: JobListenableFuture<ForegroundInfo>, worker: CoroutineWorker) {
        future.complete(worker.getForegroundInfo())
    }

}
