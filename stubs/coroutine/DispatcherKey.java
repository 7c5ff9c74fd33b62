// Stand-in for a kotlinx-coroutines internal (renamed: the dispatcher key, CoroutineDispatcher.Key) that only library code names; never run.
package coroutine;

public class DispatcherKey {
}
