// Stand-in for an AndroidX core internal (obfuscated name: the view compat) that only library code names; never run.
package t1;

import java.util.WeakHashMap;

public final class w0_2 {
    public static WeakHashMap a;
}
