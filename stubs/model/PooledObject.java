// Stand-in for a Glide internal (obfuscated name: the model key pool) that only library code names; never run.
package model;

import java.util.ArrayDeque;

public class PooledObject {
    public static final ArrayDeque pool = new ArrayDeque();

    public static PooledObject obtain(Object model) {
        return null;
    }
}
