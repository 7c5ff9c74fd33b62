package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource's value.
 */
public final class ContextColors {
    public static int getColor(Context context, int id) {
        // An id that is not a known resource throws Resources.NotFoundException.
        return ContextCompat.getColor(context, id);
    }
}
