// Stand-in for a kotlinx-coroutines internal (renamed: the node list) that only library code names; never run.
package coroutine;

public class JobList {
}
