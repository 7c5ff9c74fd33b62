// Stand-in for a Firebase components internal (obfuscated name: the lazy set) that only library code names; never run.
package components;

import java.util.Set;

public class LazyInstanceSet {
    public Set actualSet;
    public Set pendingProviders;
}
