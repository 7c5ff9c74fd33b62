/*
 * Builds a coroutine scope from the shared TypefaceLoader exception handler, an empty context and
 * a SupervisingJob with no parent. The scope is built in the constructor and not kept in a field,
 * and the cache argument is only checked for null.
 */
package app.shared;

import coroutine.CoroutineScopeKt;
import coroutine.ExceptionHandlerKey;
import coroutine.SupervisingJob;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyContext;

import kotlin.jvm.internal.Intrinsics;

import typeface.TypefaceCache;

public final class TypefaceCacheWarmer {
    /**
     * Created once when the class loads, under ExceptionHandlerKey.INSTANCE, so it takes the
     * exception-handler slot of any context it is added to.
     */
    public static final TypefaceLoader sharedLoader;

    static {
        ExceptionHandlerKey handlerKey = ExceptionHandlerKey.INSTANCE;
        sharedLoader = new TypefaceLoader(handlerKey);
    }

    public TypefaceCacheWarmer(TypefaceCache asyncTypefaceCache) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // Throws for a null cache before any scope is built.
        Intrinsics.checkNotNullParameter(asyncTypefaceCache, "asyncTypefaceCache");
        TypefaceLoader exceptionHandler = sharedLoader;
        exceptionHandler.getClass();
        CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(exceptionHandler, emptyContext).plus(new SupervisingJob(null)));
    }
}
