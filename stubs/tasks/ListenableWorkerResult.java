// Stand-in for a RecyclerView internal (obfuscated name: the prefetch task) that only library code names; never run.
package tasks;

public class ListenableWorkerResult {
    public Object parent;
    public boolean favorite;
    public int priority;
    public int sequence;
}
