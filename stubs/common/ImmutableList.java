// Stand-in for a Guava internal (renamed: the immutable list copy) that only library code names; never run.
package common;

import java.util.List;

public final class ImmutableList {
    /**
     * Returns the list itself, unlike Guava, which gives an unmodifiable copy.
     */
    public static List copyOf(List items) {
        return items;
    }
}
