/*
 * Runs one file operation over the selected items of a FileActivityAdapter on a worker thread. It
 * reads the adapter's item list, works on disk directly, and hands each list change back to the
 * adapter's activity through runOnUiThread. It ends with a VaultTaskRunnable whose code, 19 or 20,
 * tells which operation finished.
 */
package app.vault.media;

import android.os.Environment;
import android.util.Log;

import storage.AppStorage;

import java.io.File;
import java.io.IOException;

import app.vault.listeners.VaultTaskRunnable;

/**
 * Worker runnable for FileActivityAdapter: mode 0 deletes the selected files, and any other mode
 * exports them to public Documents.
 */
public final class FileActionTask implements Runnable {
    public final int mode;
    public final FileActivityAdapter adapter;

    public FileActionTask(FileActivityAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        int size;
        switch (this.mode) {
            case 0:
                // Runs from the last index down, so each position posted for removal is lower than
                // every position posted before it.
                for (size = adapter.items.size() - 1; size >= 0; size--) {
                    if (adapter.items.get(size).selected) {
                        new File(adapter.items.get(size).path).delete();
                        // The list change is posted to the activity's UI thread; the runnable
                        // carries the position and this task.
                        adapter.activity.runOnUiThread(new ItemRemovalRunnable(size, 2, this));
                    }
                }
                // runOnUiThread called from a worker thread queues runnables in order, so this
                // completion step runs after every removal posted above.
                adapter.activity.runOnUiThread(new VaultTaskRunnable(this, 19));
                return;
            default:
                for (size = adapter.items.size() - 1; size >= 0; size--) {
                    if (adapter.items.get(size).selected) {
                        Log.d("i", adapter.items.get(size).path);
                        try {
                            // exportFile may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            AppStorage.exportFile(new File(adapter.items.get(size).path), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
                            // Only an exported item is dropped from the list.
                            adapter.activity.runOnUiThread(new ItemRemovalRunnable(size, 3, this));
                        } catch (IOException e) {
                            // A failed export is only logged; the item is not removed from the
                            // list and its selected flag is left as it was.
                            Log.e("i", e.getMessage());
                        }
                    }
                }
                adapter.activity.runOnUiThread(new VaultTaskRunnable(this, 20));
                return;
        }
    }
}
