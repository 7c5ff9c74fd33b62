// Stand-in for a kotlinx-coroutines internal (renamed: the exception handler key) that only library code names; never run.
package coroutine;

import coroutine.context.ContextKey;

public final class ExceptionHandlerKey implements ContextKey {
    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
}
