// Stand-in for an AndroidX internal (obfuscated name: a direct executor) that only library code names; never run.
package executors;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    public InlineExecutor(int kind) {
    }

    /**
     * Drops the command; a direct executor runs it at once on the calling thread.
     */
    @Override
    public void execute(Runnable command) {
    }
}
