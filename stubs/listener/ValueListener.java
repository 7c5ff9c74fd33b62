// Stand-in for a library internal (obfuscated name: a value listener) that only library code names; never run.
package listener;

public interface ValueListener {
    void onValue(Object value);
}
