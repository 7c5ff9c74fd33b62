package ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Told when a media scan of a path ends; nothing more is done (kind 0: vault home, 1: recycle bin).
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(int kind) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
