// Stand-in for kotlin-stdlib's CoroutineContext (renamed) that only library code names; never run.
package coroutine.context;

public interface CoroutineContext {
}
