// Stand-in for an AndroidX internal (obfuscated name: the serial executor of a task queue) that only library code names; never run.
package app.task;

public class SerialExecutor {
    public void scheduleNext() {
    }
}
