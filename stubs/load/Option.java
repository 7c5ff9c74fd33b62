// Stand-in for a Glide internal (obfuscated name: the option) that only library code names; never run.
package load;

public class Option {
    public static Option of(Object defaultValue, String key) {
        // Gives null in this stub; Glide returns a new option with this key and default.
        return null;
    }
}
