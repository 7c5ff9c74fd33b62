// Stand-in for a kotlinx-coroutines internal (renamed: the cancellable continuation) that only library code names; never run.
package coroutine;

import kotlin.coroutines.Continuation;

public class CancellableCall {
    public CancellableCall(int mode, Continuation delegate) {
    }

    public void initCancellability() {
    }

    public Object getResult() {
        return null;
    }
}
