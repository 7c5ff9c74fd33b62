/*
 * Context element that receives an exception with the context it came from; handlers may throw
 * reflection exceptions.
 */
package coroutine;

import coroutine.context.ContextElement;
import coroutine.context.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends ContextElement {
    void handleException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException;
}
