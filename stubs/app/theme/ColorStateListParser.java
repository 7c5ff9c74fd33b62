// Stand-in for an AndroidX core internal (obfuscated name: the color state list inflater) that only library code names; never run.
package app.theme;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class ColorStateListParser {
    public static ColorStateList parse(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        return null;
    }
}
