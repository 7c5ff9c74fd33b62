// Stand-in for kotlin-stdlib's CoroutineContext.Element (renamed) that only library code names; never run.
package coroutine.context;

public interface ContextElement extends CoroutineContext {
}
