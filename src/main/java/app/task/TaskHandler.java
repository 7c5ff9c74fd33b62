package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.RecycleBinActivity;
import com.bralarel.calculator.vault.VideoActivity;

import java.util.List;

import app.vault.media.FileAdapter;

/**
 * Main-thread end of FileAdapter's workers: each message names the index of an item that was moved away, which
 * leaves the list; -1 ends the run and refreshes the screen (kind 1 videos, 2 photos, 3 recycle bin).
 */
public final class TaskHandler extends Handler {
    public final FileAdapter adapter;
    public final int kind;

    public TaskHandler(FileAdapter adapter, Looper looper, int kind) {
        super(looper);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        // arg1 is an index into the current list, or -1 for the end. Senders go from high to low,
        // so each removal leaves the lower indexes still to come in place.
        if (message.arg1 != -1) {
            ((List) adapter.items).remove(message.arg1);
            adapter.notifyItemRemoved(message.arg1);
            return;
        }
        // Kinds 1 and 2 cast adapter.host; any other kind casts adapter.tag to RecycleBinActivity.
        switch (kind) {
            case 1:
                ((VideoActivity) adapter.host).updateFolderView();
                return;
            case 2:
                ((PhotoActivity) adapter.host).updateFolderView();
                return;
            default:
                ((RecycleBinActivity) adapter.tag).updateEmptyState();
        }
    }
}
