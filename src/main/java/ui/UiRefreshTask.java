package ui;

import com.bralarel.calculator.vault.VideoActivity;

/**
 * Runs on the main thread after a background change of a list (kind 7: videos moved into the vault) and shows it.
 */
public final class UiRefreshTask implements Runnable {
    public final VideoActivity activity;

    public UiRefreshTask(VideoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        (activity.navDepth == 0 ? activity.fileAdapter : activity.folderAdapter).notifyDataSetChanged();
        activity.updateFolderView();
    }
}
