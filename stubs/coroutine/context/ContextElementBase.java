// Stand-in for kotlin-stdlib's AbstractCoroutineContextElement (renamed) that only library code names; never run.
package coroutine.context;

public abstract class ContextElementBase implements ContextElement {
    public ContextElementBase(ContextKey key) {
    }
}
