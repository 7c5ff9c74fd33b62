package app.vault.listeners;

import android.os.Handler;
import android.os.Message;

import com.bralarel.calculator.vault.BrowserActivity;

import java.io.File;
import java.util.List;

import app.vault.media.FileActionTask;
import app.vault.media.FileAdapter;
import kotlin.io.FilesKt;
import model.FileItem;

/**
 * The app's posted tasks, picked by kind.
 */
public final class VaultTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public VaultTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 18 to 21 do nothing.
        switch (kind) {
            case 18: {
                // The browser bar got or lost focus: its text is selected, so typing replaces it.
                BrowserActivity activity = (BrowserActivity) ((BrowserFocusListener) target).target;
                activity.binding.etSearchBar.selectAll();
                return;
            }
            case 19:
            case 20:
                // A file list task ended: the list shows its empty state when nothing is left.
                ((FileActionTask) target).adapter.activity.updateEmptyState();
                return;
            case 21: {
                // The recycle bin deletes its selected items for good, telling the list each index, then -1.
                FileAdapter adapter = (FileAdapter) target;
                // Walks downward so each index sent stays valid as TaskHandler removes rows. With
                // items 2 and 5 selected, 5 goes first, then 2; going upward, removing 2 would
                // shift 5 to 4.
                for (int i = ((List) adapter.items).size() - 1; i >= 0; i--) {
                    FileItem item = (FileItem) ((List) adapter.items).get(i);
                    if (item.selected) {
                        FilesKt.deleteRecursively(new File(item.path));
                        Message message = Message.obtain();
                        message.arg1 = i;
                        ((Handler) adapter.handler).sendMessage(message);
                    }
                }
                // Sent last, after every index, so the handler refreshes the screen only once all
                // the removals are done.
                Message done = Message.obtain();
                done.arg1 = -1;
                ((Handler) adapter.handler).sendMessage(done);
                return;
            }
        }
    }
}
