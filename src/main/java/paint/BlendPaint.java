package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import util.AlphaUtils;

/**
 * Paint whose alpha setter masks out-of-range values through AlphaUtils before applying them, with
 * a branch for older platform levels.
 */
public final class BlendPaint extends Paint {

    /**
     * Forces anti-aliasing and installs the given Porter-Duff mode as the transfer mode.
     */
    public BlendPaint(PorterDuff.Mode porterMode) {
        this(ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(porterMode));
    }

    public BlendPaint() {
    }

    public BlendPaint(int flags) {
        super(flags);
    }

    @Override
    public void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Write the alpha byte straight into the color, keeping its RGB bits.
            int color = getColor();
            // Alpha occupies the top byte of an ARGB int; for example alpha 0x80 on color
            // 0xFF112233 yields 0x80112233.
            setColor((AlphaUtils.clampAlpha(alpha) << 24) | (color & 0x00FFFFFF));
        } else {
            // Use the framework's method in newer APIs.
            super.setAlpha(AlphaUtils.clampAlpha(alpha));
        }
    }

    /**
     * Deliberately ignores the locale list, so the paint keeps whatever text locales it already
     * had.
     */
    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
