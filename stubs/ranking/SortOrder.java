// Stand-in for a library internal (obfuscated name: the key order) that only library code names; never run.
package ranking;

import java.util.List;

public final class SortOrder {
    public static List ORDER_KEYS;
}
