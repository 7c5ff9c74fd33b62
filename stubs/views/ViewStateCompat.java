// Stand-in for an AndroidX core internal (obfuscated name: the view tag map) that only library code names; never run.
package views;

import java.util.WeakHashMap;

public final class ViewStateCompat {
    public static WeakHashMap TAGS;
}
