package helpers;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for a Material internal (obfuscated name; MaterialAttributes.resolveOrThrow) that only library code names.
 */
public final class ThemeAttributes {
    public static TypedValue resolveOrThrow(Context context, String componentName, int attributeResId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, value, true)) {
            throw new IllegalArgumentException(componentName);
        }
        return value;
    }
}
