// Stand-in for kotlin-stdlib's EmptyCoroutineContext (renamed) that only library code names; never run.
package coroutine.context;

public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
