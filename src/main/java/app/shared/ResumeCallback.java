/*
 * A completion callback that receives a Throwable, or null on success, and acts according to the
 * mode fixed at construction. Mode 2 passes a finished AsyncResult on to a FutureCompleter:
 * success sets the value, a CancellationException cancels the future, and any other throwable
 * fails it. Mode 3 removes a pending Runnable from a HandlerWrapper's handler. Every other mode
 * passes the stored value to a CompletionTarget. invoke always returns Unit, so the object fits a
 * Kotlin (Throwable) -> Unit handler.
 */
package app.shared;

import app.mainthread.HandlerWrapper;
import callbacks.CompletionTarget;
import kotlin.Unit;
import coroutine.AsyncResult;
import kotlin.jvm.functions.Function1;
import futures.CompleterFuture;
import futures.FutureCompleter;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class ResumeCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in handleCompletion. target and value must have the types that branch
     * casts them to, or a ClassCastException follows.
     */
    public final int mode;

    public final Object target;

    /**
     * In mode 2 an AsyncResult, read only on success; in mode 3 the Runnable to remove; otherwise
     * the argument passed to complete.
     */
    public final Object value;

    public ResumeCallback(Object target, int i, Object value) {
        super(1);
        this.mode = i;
        this.target = target;
        this.value = value;
    }


    public final void handleCompletion(Throwable th) {
        int i = this.mode;
        Object value = this.value; // Cache the value
        Object target = this.target; // Cache the target

        switch (i) {
            case 2:
                // Completes the future with the outcome of the finished value
                if (th != null) {
                    // Cancellation is tested before the general failure case. A
                    // CancellationException is itself a Throwable and would otherwise be stored as
                    // an ordinary failure.
                    if (th instanceof CancellationException) {
                        // Handle cancellation exception
                        FutureCompleter iListenableCRunnable = (FutureCompleter) target;
                        // cancelled is set even when there is no future or the future refuses to
                        // cancel.
                        iListenableCRunnable.cancelled = true;
                        CompleterFuture iListenableSRFuture = iListenableCRunnable.future;
                        // The completer's references are cleared only when the delegate really
                        // cancels. A future that has already completed returns false and keeps
                        // them.
                        if (iListenableSRFuture != null && iListenableSRFuture.delegate.cancel(true)) {
                            iListenableCRunnable.tag = null;
                            iListenableCRunnable.future = null;
                            iListenableCRunnable.cancellationFuture = null;
                        }
                    } else {
                        // Handle other exceptions
                        ((FutureCompleter) target).setException(th);
                    }
                } else {
                    // Handle successful completion
                    ((FutureCompleter) target).set(((AsyncResult) value).getCompletedValue());
                }
                break;
            case 3:
                // Removing a callback from the handler
                ((HandlerWrapper) target).handler.removeCallbacks((Runnable) value);
                break;
            default:
                // Generic completion handling
                ((CompletionTarget) target).complete(value);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // All three branches behave the same; the actual dispatch on mode happens inside
        // handleCompletion.
        switch (this.mode) {
            case 2:
                handleCompletion(th);
                return Unit.INSTANCE;
            case 3:
                handleCompletion(th);
                return Unit.INSTANCE;
            default:
                handleCompletion(th);
                return Unit.INSTANCE;
        }
    }
}
