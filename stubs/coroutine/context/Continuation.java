// Stand-in for kotlin-stdlib's Continuation (renamed) that only library code names; never run.
package coroutine.context;

public interface Continuation {
}
