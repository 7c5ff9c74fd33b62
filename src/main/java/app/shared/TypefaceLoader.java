/*
 * A coroutine context element that acts as an exception handler, stored under whatever ContextKey
 * the constructor receives; TypefaceCacheWarmer gives it ExceptionHandlerKey.INSTANCE.
 */
package app.shared;

import coroutine.ExceptionHandler;
import coroutine.context.ContextElementBase;
import coroutine.context.ContextKey;
import coroutine.context.CoroutineContext;

public final class TypefaceLoader extends ContextElementBase implements ExceptionHandler {
    public TypefaceLoader(ContextKey key) {
        super(key);
    }

    // Exceptions are dropped
    @Override 
    public final void handleException(CoroutineContext context, Throwable th) {
    }
}
