package app.vault.listeners;

import com.bralarel.calculator.vault.VideoActivity;

import java.util.ArrayList;

import model.FileItem;
import storage.AppStorage;

/**
 * Reads the video lists again off the main thread (after a folder rename), then shows them on it.
 */
public final class VideoLoaderRunnable implements Runnable {
    public final VideoActivity activity;

    public VideoLoaderRunnable(VideoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both lists are read on the calling thread, off the main one; the adapters' lists change
        // only on the UI thread.
        ArrayList<FileItem> files = activity.list(AppStorage.getVideoDir());
        ArrayList<FileItem> folder = activity.list(activity.currentFolder);
        activity.runOnUiThread(() -> {
            // Cleared and refilled in place, because the adapters hold these same list objects.
            activity.fileItems.clear();
            activity.fileItems.addAll(files);
            activity.fileAdapter.notifyDataSetChanged();
            activity.folderItems.clear();
            activity.folderItems.addAll(folder);
            activity.folderAdapter.notifyDataSetChanged();
            activity.updateFolderView();
        });
    }
}
