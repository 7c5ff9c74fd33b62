/*
 * Abstract context element constructed with a null key; Key is one shared DispatcherKey.
 */
package coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class CoroutineScopeBase extends AbstractCoroutineContextElement {

    public static final DispatcherKey Key = new DispatcherKey();

    protected CoroutineScopeBase() {
        super(null);
    }
}
