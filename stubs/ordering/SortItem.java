// Stand-in for a library internal (obfuscated name: an ordered item) that only library code names; never run.
package ordering;

public class SortItem {
    public int order;
}
