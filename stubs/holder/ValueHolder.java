// Stand-in for a library internal (obfuscated name: a value holder) that only library code names; never run.
package holder;

public class ValueHolder {
    public Object value;
}
