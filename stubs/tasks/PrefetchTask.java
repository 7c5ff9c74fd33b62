// Stand-in for a RecyclerView internal (obfuscated name: GapWorker's prefetch task) that only library code names; never run.
package tasks;

public class PrefetchTask {
    public Object parent;
    public boolean favorite;
    public int priority;
    public int sequence;
}
