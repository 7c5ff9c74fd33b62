// Stand-in for a kotlin-stdlib internal (renamed: the intercepted continuation) that only library code names; never run.
package continuations;

import kotlin.coroutines.Continuation;

public final class ContinuationUtils {
    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
