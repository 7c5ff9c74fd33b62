package app.vault.listeners;

import com.bralarel.calculator.vault.PhotoActivity;

import java.util.ArrayList;

import model.FileItem;
import storage.AppStorage;

/**
 * Reads the photo lists again off the main thread (after a folder rename), then shows them on it.
 */
public final class LoaderRunnable implements Runnable {
    public final PhotoActivity activity;

    public LoaderRunnable(PhotoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both lists are read on the calling thread, off the main one; the adapters' lists change
        // only on the UI thread.
        ArrayList<FileItem> files = activity.list(AppStorage.getPhotoDir());
        ArrayList<FileItem> folder = activity.list(activity.currentFolder);
        activity.runOnUiThread(() -> {
            // Cleared and refilled in place, because the adapters hold these same list objects.
            activity.fileItems.clear();
            activity.fileItems.addAll(files);
            activity.firstTabAdapter.notifyDataSetChanged();
            activity.folderItems.clear();
            activity.folderItems.addAll(folder);
            activity.secondTabAdapter.notifyDataSetChanged();
            activity.updateFolderView();
        });
    }
}
