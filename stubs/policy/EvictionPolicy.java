// Stand-in for a Glide internal (obfuscated name: the safe key generator) that only library code names; never run.
package policy;

public class EvictionPolicy {
    public EvictionPolicy(int kind) {
    }
}
