/*
 * Turns the platform MeasurementManager's callback-style calls into suspending, Kotlin-style
 * methods that take a Continuation. Each call wraps the caller's continuation in a CancellableCall
 * and hands the manager an InlineExecutor and a ResumingReceiver that later resume that call. The
 * method then returns whatever getResult yields, which is the suspension marker while the answer
 * is still pending. The manager is looked up once in the constructor and shared by every request
 * method.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import coroutine.CancellableCall;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import executors.InlineExecutor;

import measurementapi.MeasurementClient;

import receivers.ResumingReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementApiWrapper extends MeasurementClient {

    /**
     * Fetched from the Context's system services during construction; every request method goes
     * through this one instance.
     */
    public final MeasurementManager measurementManager;

    // Obtain the current status
    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        // The continuation is intercepted first, so the later resume goes through the caller's
        // dispatcher rather than the receiver's thread.
        CancellableCall cancellableContinuation = new CancellableCall(1, IntrinsicsKt.intercepted(continuation));
        // Done before the request is issued, so the call is fully set up before the receiver can
        // resume it.
        cancellableContinuation.initCancellability();
        measurementManager.getMeasurementApiStatus(new InlineExecutor(2), new ResumingReceiver(cancellableContinuation));
        // Gives the status directly if the receiver has already resumed the call; otherwise it
        // gives the suspension marker and the continuation receives the status later.
        return cancellableContinuation.getResult();
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableCall cancellableContinuation = new CancellableCall(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        measurementManager.registerTrigger(uri, new InlineExecutor(3), new ResumingReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        // The suspension marker must be passed up unchanged. Otherwise whatever the receiver
        // delivered is dropped and Unit is returned, because a registration has no result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableCall cancellableContinuation = new CancellableCall(1, IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.initCancellability();
        measurementManager.registerSource(uri, inputEvent, new InlineExecutor(6), new ResumingReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        // Same rule as registerTrigger: pass the marker through, otherwise report Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // The request is never sent; this always ends with a NullPointerException
    public Object deleteRegistrations(DeletionParams params, Continuation continuation) {
        new CancellableCall(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementRequests.newDeletionRequestBuilder();
        throw null;
    }

    // The request is never sent; this always ends with a NullPointerException
    public Object register(RegistrationParams params, Continuation continuation) {
        new CancellableCall(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementRequests.placeholderTopics();
        throw null;
    }

    // The request is never sent; this always ends with a NullPointerException
    public Object getTopicsFallback(FallbackParams params, Continuation continuation) {
        new CancellableCall(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementRequests.placeholderRequest();
        throw null;
    }

    public MeasurementApiWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The lookup is by class, and the null checks below throw if the device offers no such
        // service, so the failure happens in construction rather than in a later call.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        MeasurementManager mMeasurementManager = (MeasurementManager) systemService;
        Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
        this.measurementManager = mMeasurementManager;
    }
}
