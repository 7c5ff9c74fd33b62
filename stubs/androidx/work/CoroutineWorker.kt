// Stand-in for WorkManager's CoroutineWorker, whose members these library files reach are internal in the served work-runtime; never run.
package androidx.work

abstract class CoroutineWorker {
    val future = JobListenableFuture<Any?>()

    abstract suspend fun doWork(): Any?

    abstract suspend fun getForegroundInfo(): ForegroundInfo
}
