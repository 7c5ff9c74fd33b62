// Stand-in for a DataTransport internal (the forced sender runnable) that only library code starts; never run.
package crash;

public class TaskRunner implements Runnable {
    public TaskRunner(Object target, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
