// Stand-in for a kotlinx-coroutines internal (renamed: the supervisor job) that only library code names; never run.
package coroutine;

import coroutine.context.ContextElement;

public class SupervisingJob implements ContextElement {
    public SupervisingJob(Object parent) {
    }
}
