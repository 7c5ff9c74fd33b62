package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Stand-in for a Material internal (obfuscated name; the colour-state-list reader) that only library code names; never
 * run.
 */
public final class AppStorage {
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        return null;
    }
}
