// Stand-in for a Glide internal (obfuscated name: the options) that only library code names; never run.
package load;

public class Options {
    public Object get(Option option) {
        // Gives null in this stub; Glide returns the stored value or the option's default.
        return null;
    }
}
