// Stand-in for a kotlinx-coroutines internal (renamed: the empty active state) that only library code names; never run.
package coroutine;

public final class JobStates {
    public static Object EMPTY_ACTIVE;
}
