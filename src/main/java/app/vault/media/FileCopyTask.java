/*
 * Walks the adapter's FileItem list on a worker thread and handles only the selected entries. An
 * entry is either a single file or a folder whose direct entries are handled one by one. Nothing
 * here edits the list. Each position to drop goes to the adapter's handler as Message.arg1, and
 * failures are only logged under the adapter's tag.
 */
package app.vault.media;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import storage.AppStorage;

import java.io.File;
import java.io.IOException;
import java.util.List;

import model.FileItem;

/**
 * Worker runnable for FileAdapter. Mode 0 moves the selected items into app storage, and any other
 * mode exports them to public DCIM. It reports the index of each item moved away, then -1 when
 * done, through the adapter's handler.
 */
public final class FileCopyTask implements Runnable {
    public final int mode;
    public final FileAdapter adapter;

    public FileCopyTask(FileAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        int i;
        switch (this.mode) {
            case 0:
                // Indexes are scanned from last to first, so every reported position is lower than
                // those reported before it; if the handler removes each one, later reports are not
                // shifted.
                i = ((List) this.adapter.items).size() - 1;
                while (i >= 0) {
                    if (((FileItem) ((List) this.adapter.items).get(i)).selected) {
                        FileItem item = (FileItem) ((List) this.adapter.items).get(i);
                        // Type 1 is a folder. Its entries are moved one by one straight into the
                        // storage directory, not into a subfolder.
                        if (item.type == 1) {
                            File storageDir = AppStorage.getStorageDir();
                            File[] files = new File(item.path).listFiles();
                            // listFiles returns null when the path cannot be listed; both null and
                            // empty skip the loop and go straight to deleting the folder.
                            if (files != null && files.length > 0) {
                                for (File file : files) {
                                    try {
                                        AppStorage.moveFile(file, storageDir);
                                    } catch (IOException e) {
                                        // A file that fails to move stays, and so does its folder.
                                        Log.e((String) this.adapter.tag, e.getMessage());
                                    }
                                }
                            }
                            // The folder is deleted after its contents are moved; File.delete
                            // fails if anything remains, and the folder then stays listed.
                            if (new File(item.path).delete()) {
                                // Message.obtain takes a message from the pool; only arg1 is set,
                                // and it carries the item's position.
                                Message message = Message.obtain();
                                message.arg1 = i;
                                ((Handler) this.adapter.handler).sendMessage(message);
                            }
                        } else {
                            try {
                                AppStorage.moveFile(new File(((FileItem) ((List) this.adapter.items).get(i)).path), AppStorage.getStorageDir());
                                // Only a moved file leaves the list.
                                Message message = Message.obtain();
                                message.arg1 = i;
                                ((Handler) this.adapter.handler).sendMessage(message);
                            } catch (IOException e2) {
                                Log.e((String) this.adapter.tag, e2.getMessage());
                            }
                        }
                    }
                    i--;
                }
                // The -1 marker is sent after the loop. The handler processes messages in the
                // order they were sent, so it arrives after every position.
                Message doneMessage = Message.obtain();
                doneMessage.arg1 = -1;
                ((Handler) this.adapter.handler).sendMessage(doneMessage);
                return;
            default:
                for (i = ((List) this.adapter.items).size() - 1; i >= 0; i--) {
                    if (((FileItem) ((List) this.adapter.items).get(i)).selected) {
                        FileItem item = (FileItem) ((List) this.adapter.items).get(i);
                        if (item.type == 1) {
                            // A folder is exported into a DCIM subfolder named after the item,
                            // created when missing, and each entry goes there through exportFile.
                            File targetDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), item.name);
                            if (!targetDir.exists()) {
                                targetDir.mkdirs();
                            }
                            File[] files = new File(item.path).listFiles();
                            if (files != null && files.length > 0) {
                                for (File file : files) {
                                    try {
                                        // exportFile may throw IOException without declaring it
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        AppStorage.exportFile(file, targetDir);
                                    } catch (IOException e3) {
                                        Log.e((String) this.adapter.tag, e3.getMessage());
                                    }
                                }
                            }
                            // As in mode 0, the folder's position is reported only when
                            // File.delete succeeds, which needs the folder to be empty by then.
                            if (new File(item.path).delete()) {
                                Message message = Message.obtain();
                                message.arg1 = i;
                                ((Handler) this.adapter.handler).sendMessage(message);
                            }
                        } else {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A single file goes to the DCIM root, and its position is
                                // reported only once exportFile returns without throwing.
                                AppStorage.exportFile(new File(((FileItem) ((List) this.adapter.items).get(i)).path), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
                                Message message = Message.obtain();
                                message.arg1 = i;
                                ((Handler) this.adapter.handler).sendMessage(message);
                            } catch (IOException e4) {
                                Log.e((String) this.adapter.tag, e4.getMessage());
                            }
                        }
                    }
                }
                // Same -1 completion marker as mode 0, sent after all the export reports.
                Message doneMessage2 = Message.obtain();
                doneMessage2.arg1 = -1;
                ((Handler) this.adapter.handler).sendMessage(doneMessage2);
                return;
        }
    }
}
