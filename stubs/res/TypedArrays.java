// Stand-in for an AndroidX core internal (obfuscated name: the typed array utils) that only library code names; never run.
package res;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class TypedArrays {
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return null;
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return false;
    }
}
