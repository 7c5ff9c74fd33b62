package camera;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check: 0 (PackageManager.PERMISSION_GRANTED) when the permission is granted.
 */
public final class CameraUtils {
    public static int checkPermission(Context context, String permission) {
        // Any other result is PERMISSION_DENIED, which is -1.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
