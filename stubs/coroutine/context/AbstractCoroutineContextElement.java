// Stand-in for kotlin-stdlib's AbstractCoroutineContextElement (renamed) that only library code names; never run.
package coroutine.context;

public abstract class AbstractCoroutineContextElement implements ContextElement {
    public AbstractCoroutineContextElement(Object key) {
    }
}
