// Stand-in for a RecyclerView internal (obfuscated name: the staggered grid saved state) that only library code names; never run.
package layout;

import java.util.List;

public class ParcelableIntListState {
    public int first;
    public int second;
    public int size;
    public int[] values;
    public int otherSize;
    public int[] otherValues;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public List items;
}
