// Stand-in for a kotlinx-coroutines internal (renamed: the incomplete job state) that only library code names; never run.
package coroutine;

public interface JobState2 {
    boolean isActive();

    JobList getList();
}
