package helpers;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for a Material internal (obfuscated name; MaterialAttributes.resolveOrThrow) that only library code names;
 * never run.
 */
public final class ThemeAttributes {
    public static TypedValue resolveOrThrow(Context context, String componentName, int attributeResId) {
        // Gives null in this stub, unlike Material, which throws when the attribute does not
        // resolve.
        return null;
    }
}
