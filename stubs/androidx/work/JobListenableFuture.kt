// Stand-in for WorkManager's JobListenableFuture, internal in the served work-runtime; never run.
package androidx.work

class JobListenableFuture<T> {
    fun complete(value: T) {}

    fun set(value: T) {}

    fun setException(error: Throwable) {}
}
