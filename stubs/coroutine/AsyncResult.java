// Stand-in for a kotlinx-coroutines internal (renamed: the deferred) that only library code names; never run.
package coroutine;

public interface AsyncResult {
    Object getCompletedValue();
}
