// Stand-in for a kotlinx-coroutines internal (renamed: the supervisor job) that only library code names; never run.
package coroutine;

public class SupervisingJob {
    public SupervisingJob(Object parent) {
    }
}
