package bindings;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the hidden-camera library (not served), which takes a front-camera picture without a preview. The
 * camera device is not rebuilt: a capture writes a plain frame as a JPEG to the file the camera was given.
 */
public final class CameraCapture {
    /** The capture mode: a capture.CameraCaptureImpl takes one picture per takePicture() call. */
    public final Object impl;
    public final File file;

    public CameraCapture(File file, Object impl) {
        this.file = file;
        this.impl = impl;
    }

    public void takePicture() {
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        this.file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(this.file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // no picture is left when the file cannot be written
        }
    }
}
