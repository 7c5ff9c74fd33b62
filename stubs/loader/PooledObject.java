// Stand-in for a Glide internal (obfuscated name: the model key pool) that only library code names; never run.
package loader;

import java.util.ArrayDeque;

public class PooledObject {
    public static final ArrayDeque queue = new ArrayDeque();
}
