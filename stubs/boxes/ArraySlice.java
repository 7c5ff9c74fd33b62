// Stand-in for a Glide internal (obfuscated name: the safe array of a byte buffer) that only library code names; never run.
package boxes;

public class ArraySlice {
    public Object data;
    public int offset;
    public int limit;
}
