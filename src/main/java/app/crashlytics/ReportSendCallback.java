/*
 * Receives the transport's outcome for one crash report and passes it to a ResultCallback. An
 * error goes straight to setError, and success calls setResult with the report. When the report
 * was sent soon after its ReportSender was built, success first starts a TaskRunner thread on that
 * sender. It then blocks the calling thread for up to two seconds on a latch before reporting.
 */
package app.crashlytics;

import app.task.TaskRunner;

import crash.CrashReport;
import crash.ExecutorHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import result.ResultCallback;

import transport.TransportCallback;

public final class ReportSendCallback implements TransportCallback {

    public final ReportSender reportSender;
    public final ResultCallback resultCallback;
    /**
     * Set by ReportSender.sendReport: true when sending began less than 2000 ms after the sender
     * was constructed.
     */
    public final boolean recentlyStarted;
    public final CrashReport report;

    public ReportSendCallback(ReportSender reportSender, ResultCallback resultCallback, boolean recentlyStarted, CrashReport report) {
        this.reportSender = reportSender;
        this.resultCallback = resultCallback;
        this.recentlyStarted = recentlyStarted;
        this.report = report;
    }

    @Override // transport.TransportCallback
    public final void handleSendResult(Exception exception) {
        ReportSender reportSender = this.reportSender;
        // Throws NullPointerException here if no sender was supplied, before either callback
        // method runs.
        reportSender.getClass();
        ResultCallback resultCallback = this.resultCallback;
        if (exception != null) {
            resultCallback.setError(exception);
            return;
        }
        if (this.recentlyStarted) {
            // The wait below ends as soon as the count reaches zero, otherwise when the timeout
            // runs out.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new TaskRunner(reportSender, 23, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executorService = ExecutorHolder.executor;
            // Wait up to two seconds, restoring the interrupt flag afterwards
            boolean interrupted = false;
            try {
                long nanos = timeUnit.toNanos(2);
                long deadline = System.nanoTime() + nanos;
                while (true) {
                    try {
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        // Waits again only for the time left, so repeated interrupts never stretch
                        // the total wait past the fixed two-second deadline.
                        nanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        resultCallback.setResult(this.report);
    }
}
