/*
 * Dispatches one of many small jobs chosen by an integer code, casting the stored target and
 * argument to the types that job expects; a wrong pairing fails with ClassCastException when run,
 * not when the runner is built. The jobs include ending a serial executor step, player state
 * updates, audio track release, session acquisition, surface swaps, analytics events, dependency
 * provider wiring and a forced upload. Each instance runs exactly one job, so the caller must pair
 * the code with matching objects and post the runner to the thread that job needs.
 */
package app.task

import analytics.AnalyticsCollector
import analytics.ErrorEvent
import analytics.NamedEvent
import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import androidx.camera.core.j_2
import androidx.profileinstaller.ProfileInstallerInitializer
import app.crashlytics.ReportSender
import audio.AudioOutput
import audio.StateChecks
import callback.AnalyticsCallback
import com.bralarel.calculator.vault.VideoActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.s4_2
import common.ErrorHelper
import components.DeferredProvider
import components.LazyInstanceSet
import concurrency.PriorityThreadFactory
import concurrency.ScheduledResult
import model.FileItem
import drm.SessionReference
import events.ListenerCall
import extractor.SeekIndex
import extractor.UnseekableIndex
import font.TypefaceCallback
import androidx.core.os.HandlerCompat
import holder.ValueHolder
import inject.InstanceProvider
import listener.ValueListener
import player.CompositeTimeline
import player.HolderSnapshot
import player.MediaFormat
import player.MediaTimeline
import player.PlaybackFailure
import player.PlaybackInfo
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerInternal
import player.PlayerListenerBridge
import player.TargetedMessage
import priority.DeliveryPriority
import source.ProgressivePeriod
import storage.AppStorage
import surface.SphericalSurface
import theme.ThemeSource
import transport.DeliveryRuntime
import transport.TransportHandle
import ui.UiRefreshTask
import util.PlayerLog
import util.ValueProvider
import video.VideoDimensions
import video.VideoEventDispatcher
import java.io.File
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on the objects passed as [target] and [argument].
 */
class TaskRunner(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Runnable {

    /**
     * Kind 20 has no branch of its own, so it falls through to the else branch along with every
     * other unlisted value.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The finally block moves the executor on to its next task even when this task
                // throws, so one failure does not stall the queue.
                val executor = target as SerialExecutor
                val task = argument as Runnable
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            // Only the two casts run here, so this case just checks the argument types.
            1 -> {
                // The callback has no work to do with the received value.
                target as ThemeSource
                argument as j_2
            }
            2 -> {
                val callback = target as TypefaceCallback
                val typeface = argument as Typeface
                callback.onTypefaceLoaded(typeface)
            }
            3 -> {
                target as ProfileInstallerInitializer
                val context = argument as Context
                // On API 28 and later an async handler is used, whose messages are not held back
                // by synchronization barriers on the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) yields 0 to 999, so the write is posted between 5000 and 5999 ms
                // after this runs.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ProfileWriteTask(context, 1), (delay + 5000).toLong())
            }
            4 -> {
                // Each entry is a file path string; a path whose move returns null is skipped
                // without adding a list item.
                val selectedMedia = target as List<*>
                val activity = argument as VideoActivity
                val iterator = selectedMedia.iterator()
                while (iterator.hasNext()) {
                    val filePath = iterator.next() as String
                    val file = File(filePath)
                    // At depth 0 the file goes to the root folder and into fileItems; deeper, it
                    // goes to the open folder and into folderItems.
                    if (activity.navDepth == 0) {
                        val movedFile = AppStorage.moveInto(file, AppStorage.rootFolder())
                        if (movedFile != null) {
                            val items = activity.fileItems as ArrayList<FileItem>
                            // Inserting at index 0 puts each moved file first, so after moving A
                            // then B the list starts B, A.
                            items.add(0, FileItem(movedFile.name, 0, movedFile.path, movedFile.lastModified()))
                        }
                    } else {
                        val movedFile = AppStorage.moveInto(file, activity.currentFolder)
                        if (movedFile != null) {
                            val items = activity.folderItems as ArrayList<FileItem>
                            items.add(0, FileItem(movedFile.name, 0, movedFile.path, movedFile.lastModified()))
                        }
                    }
                }
                // The refresh is posted once, after all files are moved, and runs on the UI
                // thread.
                activity.runOnUiThread(UiRefreshTask(activity, 7))
            }
            5 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the job scheduler the job is done and should not be
                // rescheduled.
                service.jobFinished(params, false)
            }
            6 -> {
                val player = target as PlayerImpl
                val update = argument as PlaybackInfoUpdate
                // Acks from several updates add up: with 3 pending and an update carrying 2, one
                // remains and nothing below is applied yet.
                player.pendingAcks -= update.operationAcks
                val pendingAcks = player.pendingAcks
                // Discontinuity and play-when-ready reasons are kept on the player even while acks
                // are pending, so a later update that reaches zero still reports them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyReason) {
                    player.pendingPlayWhenReadyReason = update.playWhenReadyReason
                }
                if (pendingAcks == 0) {
                    val newInfo = update.playbackInfo as PlaybackInfo
                    val timeline = newInfo.timeline
                    // When the timeline goes from non-empty to empty, the masked window index and
                    // position are reset to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*(timeline as CompositeTimeline).timelines)
                        // The composite timeline must hold one child per holder, in the same
                        // order, because children are assigned to holders by index.
                        StateChecks.checkState(timelines.size == player.holders.size)
                        for (index in 0 until timelines.size) {
                            (player.holders[index] as HolderSnapshot).timeline = timelines[index] as MediaTimeline
                        }
                    }
                    var positionChanged = true
                    var discontinuityPositionUs = -9223372036854775807L
                    // A pending discontinuity still counts as no position change when the period
                    // is the same and the new start position equals the current position.
                    if (player.pendingDiscontinuity) {
                        if (newInfo.periodId == player.playbackInfo.periodId &&
                            newInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs
                        ) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            // For content periods the period's offset in its window is added, so a
                            // start of 2,000,000 us in a period at 500,000 us in its window gives
                            // 2,500,000 us; ad periods and empty timelines keep the raw start.
                            if (!timeline.isEmpty() && !newInfo.periodId.isAd()) {
                                val period = player.period
                                timeline.getPeriodByUid(newInfo.periodId.periodUid, period)
                                discontinuityPositionUs = newInfo.discontinuityStartPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = newInfo.discontinuityStartPositionUs
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        positionChanged = false
                    }
                    // The flag is cleared before the update so the next batch of acks begins
                    // without a discontinuity.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        newInfo,
                        1,
                        player.pendingPlayWhenReadyReason,
                        false,
                        positionChanged,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false,
                    )
                }
            }
            7 -> {
                target as PlayerInternal
                val message = argument as TargetedMessage
                // A PlaybackFailure from the target is logged and rethrown unchecked, so it
                // surfaces on this external thread.
                try {
                    // The cancel state is read under the message's monitor; a canceled message
                    // is not delivered.
                    synchronized(message) { if (message.isCanceled) return }
                    // Marking the message processed in finally happens even when the handler
                    // throws.
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: PlaybackFailure) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            8 -> {
                // The event is built from the reading-position time of the collector reached
                // through the bridge's owner.
                val measurement = target as s4_2
                val name = argument as String
                val bridge = measurement.y as PlayerListenerBridge
                val collector = bridge.owner.analytics as AnalyticsCollector
                val eventTime = collector.readingPositionEventTime()
                collector.sendEvent(eventTime, 1012, NamedEvent(eventTime, name, 1))
            }
            9 -> {
                val audioTrack = target as AudioTrack
                // The listener is told and the counter decremented in finally, even if flush or
                // release throws.
                val listener = argument as AudioTrackReleaseListener
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    listener.onReleased()
                    synchronized(AudioOutput.releaseLock) {
                        // The last pending release shuts down the shared release executor and
                        // clears it; a later release must create a new one.
                        if (--AudioOutput.pendingReleases == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            10 -> {
                val reference = target as SessionReference
                val format = argument as MediaFormat
                val manager = reference.manager
                // A session is acquired only while the manager is prepared and this reference has
                // not been released; otherwise the reference stays without a session.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = manager.playbackLooper!!
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false)
                    manager.references.add(reference)
                }
            }
            11 -> {
                val period = target as ProgressivePeriod
                val seekIndex = argument as SeekIndex
                // With metadata headers present, the period gets an unseekable index instead of
                // the given one.
                period.seekIndex = if (period.metadataHeaders == null) {
                    seekIndex
                } else {
                    UnseekableIndex(-9223372036854775807L)
                }
                // Duration, seekability and the live check are read from the given index even when
                // the stored index was replaced.
                period.durationUs = seekIndex.durationUs()
                // The period is live only when its length is unknown and the index reports
                // -9223372036854775807L as duration; dataType is then 7, else 1.
                val live = !period.lengthKnown && seekIndex.durationUs() == -9223372036854775807L
                period.live = live
                period.dataType = if (live) 7 else 1
                period.listener.onSourceInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.live)
                // maybeFinishPrepare is called only while the period is not yet prepared.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            12 -> {
                // The NullPointerException is reached only if raise returns normally, so this case
                // never completes normally.
                ErrorHelper.raise((target as ValueHolder).value)
                throw NullPointerException()
            }
            13 -> {
                val provider = target as ValueProvider
                (argument as ValueListener).onValue(provider.provide())
            }
            14 -> {
                val dispatcher = target as VideoEventDispatcher
                val name = argument as String
                // The named event goes out under code 1019, with the flag 0 where the measurement
                // case uses 1.
                val collector = (dispatcher.listener as PlayerListenerBridge).owner.analytics as AnalyticsCollector
                val eventTime = collector.readingPositionEventTime()
                collector.sendEvent(eventTime, 1019, NamedEvent(eventTime, name, 0))
            }
            15 -> {
                val dispatcher = target as VideoEventDispatcher
                val videoSize = argument as VideoDimensions
                val player = (dispatcher.listener as PlayerListenerBridge).owner
                // The size is stored on the player before listeners are notified, so listeners
                // that read it see the new value.
                player.videoSize = videoSize
                val call = ListenerCall(videoSize, 21)
                player.listeners.sendEvent(25, call)
            }
            16 -> {
                val dispatcher = target as VideoEventDispatcher
                val error = argument as Exception
                val collector = (dispatcher.listener as PlayerListenerBridge).owner.analytics as AnalyticsCollector
                val eventTime = collector.readingPositionEventTime()
                collector.sendEvent(eventTime, 1030, ErrorEvent(eventTime, error, 0))
            }
            17 -> {
                val view = target as SphericalSurface
                val newTexture = argument as SurfaceTexture
                // The old texture and surface are kept so they can be released after listeners
                // move to the new surface.
                val oldTexture = view.surfaceTexture
                val oldSurface = view.surface
                val newSurface = Surface(newTexture)
                view.surfaceTexture = newTexture
                view.surface = newSurface
                // Every listener's owner is switched to the new surface before the old texture and
                // surface are released.
                for (listener in view.listeners as CopyOnWriteArrayList<PlayerListenerBridge>) {
                    listener.owner.setVideoSurface(newSurface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            18 -> {
                val provider = target as DeferredProvider
                val newProvider = argument as InstanceProvider
                // The delegate is checked before taking the lock; a second call throws instead of
                // replacing the first provider.
                if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared, and the delegate set, under the
                // provider's monitor; the handler then runs outside the lock.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = newProvider
                    pending
                }
                handler.handle(newProvider)
            }
            19 -> {
                val instanceSet = target as LazyInstanceSet
                val provider = argument as InstanceProvider
                // The null check and the add share the set's monitor, so each provider is either
                // queued or resolved and added once.
                synchronized(instanceSet) {
                    if (instanceSet.actualSet == null) {
                        instanceSet.pendingProviders.add(provider)
                    } else {
                        // Once the real set exists, the provider is resolved at once with get()
                        // and its instance added.
                        instanceSet.actualSet.add(provider.get())
                    }
                }
            }
            21 -> {
                val factory = target as PriorityThreadFactory
                val task = argument as Runnable
                // Priority and, when present, the StrictMode policy are applied to the current
                // thread before the task runs, so they stay on that thread afterwards.
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            22 -> {
                val callable = target as Callable<*>
                val callback = argument as AnalyticsCallback
                try {
                    // The call's result or any Exception is put on the callback's future; an Error
                    // is not caught and leaves the future unset.
                    val result = callable.call()
                    (callback.future as ScheduledResult).set(result)
                } catch (e: Exception) {
                    (callback.future as ScheduledResult).setException(e)
                }
            }
            else -> {
                // Any kind without its own branch lands here.
                val sender = target as ReportSender
                val latch = argument as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = DeliveryPriority.HIGHEST
                    // Only a TransportHandle can force an upload; its context is raised to HIGHEST
                    // priority first.
                    if (transport is TransportHandle) {
                        val context = transport.context.withPriority(priority)
                        DeliveryRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        // Level 5 is Log.WARN, so the mismatch is logged only when warnings are
                        // loggable for this tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                    // Database errors are ignored; the latch is released below either way.
                }
                // Counting down after the try lets a waiting thread continue whether the upload
                // ran, was skipped or hit an SQLException.
                latch.countDown()
            }
        }
    }
}
