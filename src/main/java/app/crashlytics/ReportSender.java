/*
 * Wraps crash reports in highest-priority transport events and schedules them. Reports sent within
 * two seconds of construction are flagged so their callback does extra waiting first. It also
 * keeps a back-off step that rises while the bounded queue of its single-worker executor is full
 * and falls while it is not.
 */
package app.crashlytics;

import android.os.SystemClock;
import android.util.Log;

import backend.Transport;

import crash.CrashReport;
import crash.OnDemandCounter;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import parser.RateSettings;

import result.ResultCallback;

import transport.Priority;
import transport.TransportEvent;

public final class ReportSender {

    public final double ratePerMinute;
    public final double backoffBase;
    public final long backoffStepMillis;
    public final Transport transport;
    public final OnDemandCounter onDemandCounter;
    public final long startTimeMs;

    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final int queueCapacity;

    public int step;
    public long lastUpdatedMs;

    public ReportSender(Transport transport, RateSettings settings, OnDemandCounter onDemandCounter) {
        double rate = settings.uploadRate;
        long stepMillis = settings.backoffStepSeconds * 1000L;
        this.ratePerMinute = rate;
        this.backoffBase = settings.backoffBase;
        this.backoffStepMillis = stepMillis;
        this.transport = transport;
        this.onDemandCounter = onDemandCounter;
        this.startTimeMs = SystemClock.elapsedRealtime();
        // The rate truncated to an int sizes the queue, and ArrayBlockingQueue rejects a capacity
        // below one with IllegalArgumentException, so the rate must be at least 1.
        int capacity = (int) rate;
        this.queueCapacity = capacity;
        this.queue = new ArrayBlockingQueue(capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.step = 0;
        this.lastUpdatedMs = 0;
    }

    public final int computeStep() {
        if (this.lastUpdatedMs == 0) {
            this.lastUpdatedMs = System.currentTimeMillis();
        }
        // Counts whole back-off intervals since the last change. With 60000 ms steps and 150000 ms
        // elapsed this is 2. backoffStepMillis must not be zero.
        int elapsedSteps = (int) ((System.currentTimeMillis() - this.lastUpdatedMs) / this.backoffStepMillis);
        // A full queue adds the intervals, capped at 100. Otherwise they are subtracted, floored
        // at 0. From step 3 with 2 intervals, full gives 5 and not full gives 1.
        int min = this.queue.size() == this.queueCapacity ? Math.min(100, this.step + elapsedSteps) : Math.max(0, this.step - elapsedSteps);
        if (this.step != min) {
            this.step = min;
            // The clock restarts only on a change, so partial intervals keep adding up across
            // calls that leave the step as it was.
            this.lastUpdatedMs = System.currentTimeMillis();
        }
        return min;
    }

    public final void sendReport(CrashReport report, ResultCallback resultCallback) {
        StringBuilder sb = new StringBuilder("Sending report through Google DataTransport: ");
        String reportId = report.reportId;
        sb.append(reportId);
        String message = sb.toString();
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        String tag = "FirebaseCrashlytics";
        if (isLoggable) {
            Log.d(tag, message, null);
        }
        // Uses the monotonic elapsed-realtime clock, the same one as startTimeMs, so wall-clock
        // changes cannot shift the two-second window.
        boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTimeMs < 2000;
        this.transport.schedule(new TransportEvent(report.payload, Priority.HIGHEST), new ReportSendCallback(this, resultCallback, recentlyStarted, report));
    }
}
