// Stand-in for a RecyclerView internal (obfuscated name: a staggered grid span item) that only library code names; never run.
package layout;

public class ParcelableIntState {
    public int first;
    public int second;
    public boolean flag;
    public int[] values;
}
