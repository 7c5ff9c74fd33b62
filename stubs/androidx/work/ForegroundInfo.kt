// Stand-in for WorkManager's ForegroundInfo, beside the CoroutineWorker stand-in; never run.
package androidx.work

class ForegroundInfo
