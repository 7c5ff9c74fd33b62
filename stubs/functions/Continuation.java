// Stand-in for a kotlinx-coroutines internal (renamed: the completion handler) that only library code names; never run.
package functions;

public interface Continuation {
}
