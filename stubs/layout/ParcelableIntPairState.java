// Stand-in for a RecyclerView internal (obfuscated name: a layout manager's saved state) that only library code names; never run.
package layout;

public class ParcelableIntPairState {
    public int first;
    public int second;
    public boolean flag;
}
