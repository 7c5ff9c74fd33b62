package widgets;

import android.content.Context;

/**
 * Stand-in for a Material internal (obfuscated name; CalendarItemStyle.create) that only library code names; never run.
 */
public final class DrawableResources {
    public static Object create(Context context, int resId) {
        // Always null; Material builds a style.
        return null;
    }
}
