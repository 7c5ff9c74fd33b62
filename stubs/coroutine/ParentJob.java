// Stand-in for a kotlinx-coroutines internal (renamed: the parent job) that only library code names; never run.
package coroutine;

public interface ParentJob {
}
