// Stand-in for kotlin-stdlib's CoroutineSingletons (renamed) that only library code names; never run.
package coroutine.lambda;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
