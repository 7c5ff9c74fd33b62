// Stand-in for a Play services internal (obfuscated name: the task completion source) that only library code names; never run.
package result;

public class ResultCallback {
    /**
     * Both do nothing; Play services completes the task.
     */
    public void setError(Exception error) {
    }

    public void setResult(Object result) {
    }
}
