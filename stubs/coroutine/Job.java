// Stand-in for a kotlinx-coroutines internal (renamed: the disposable handle) that only library code names; never run.
package coroutine;

public interface Job {
    void dispose();
}
