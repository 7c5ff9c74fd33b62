package callbacks;

import android.os.Environment;
import android.util.Log;

import com.bralarel.calculator.vault.App;

import java.io.File;
import java.io.IOException;

import gallery.MediaDeleteListener;
import storage.AppStorage;

/**
 * Background step of the video preview's Unlock (kind 26): the video leaves the vault for the public DCIM folder, as
 * the other viewers' Unlock does.
 */
public final class ExportFileTask implements Runnable {
    public final MediaDeleteListener listener;
    public final File file;

    public ExportFileTask(MediaDeleteListener listener, int kind, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            // The target is the DCIM folder under the external storage root, built from the folder
            // name.
            AppStorage.exportFile(file, new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM));
            // Set only after a successful export; a failed one leaves the flag as it was.
            App.filesChanged = true;
        } catch (IOException e) {
            Log.e("ExportFileTask", e.getMessage());
        }
    }
}
