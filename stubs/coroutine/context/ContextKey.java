// Stand-in for kotlin-stdlib's CoroutineContext.Key (renamed) that only library code names; never run.
package coroutine.context;

public interface ContextKey {
}
