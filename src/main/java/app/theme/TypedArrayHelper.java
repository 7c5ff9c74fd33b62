package app.theme;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {

    /**
     * Static wrapper that returns the TypedArray's type at the index.
     */
    public static int getAttributeType(TypedArray a, int index) {

        return a.getType(index);

    }
}
