/*
 * Walks a FileAdapter's item list and moves each item marked selected, one file or folder at a
 * time, on whatever thread runs it. For a folder, each child is moved and the folder is reported
 * only if it can then be deleted; a single file is reported once its transfer returns. The list's
 * monitor is held for the whole walk, so code that changes the list under the same lock waits
 * until the pass is over.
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

public final class VideoCopyTask implements Runnable {
    /**
     * Supplies the item list, the Handler that receives the progress messages and the tag used for
     * logging.
     */
    public final FileAdapter owner;

    public final int mode;

    // Mode 0 copies the selected items to the storage directory, other modes to DCIM;
    // the handler gets the index of each item moved away and finally -1
    public final void run() {
        switch(this.mode) {
            case 0: {
                List lock = (List)this.owner.items;
                synchronized(lock) {
                    // Going from last to first keeps the reported indices valid even if the
                    // receiver removes each reported item: removing index i never shifts a lower
                    // index still to come. With A, B and C all selected, the reports are 2, then
                    // 1, then 0.
                    for (int i = ((List) owner.items).size() - 1; i >= 0; --i) {
                        if (((FileItem) ((List) owner.items).get(i)).selected) {
                            File newFile;
                            FileItem curItem = (FileItem) ((List) owner.items).get(i);
                            // Items of type 1 are treated as folders whose children are moved one
                            // by one; any other type is moved as a single file.
                            if (curItem.type == 1) {
                                // In mode 0 the children go straight into the storage root, not
                                // into a subfolder named after the source folder.
                                newFile = AppStorage.getStorageDir();
                                File folderEx;
                                // listFiles gives null for a path that is not a readable
                                // directory, which skips the child loop.
                                File[] files = (new File(curItem.path)).listFiles();

                                if (files != null && files.length > 0) {
                                    for (File file : files) {
                                        try {
                                            // A child that fails to move stays, and so does its
                                            // folder.
                                            AppStorage.transferFile(file, newFile);
                                        } catch (IOException ex) {
                                            Log.e((String) owner.tag, ex.getMessage());
                                        }
                                    }
                                }

                                folderEx = new File(curItem.path);
                                // File.delete removes a directory only if it is empty; the index
                                // is reported only when the folder is gone.
                                if (folderEx.delete()) {
                                    Message message = Message.obtain();
                                    message.arg1 = i;
                                    ((Handler) owner.handler).sendMessage(message);
                                }
                            } else {
                                // For a single file a failure is only logged, and the item stays
                                // listed.
                                try {
                                    newFile = AppStorage.getStorageDir();
                                    AppStorage.transferFile(new File(curItem.path), newFile);
                                    Message message = Message.obtain();
                                    message.arg1 = i;
                                    ((Handler) owner.handler).sendMessage(message);
                                } catch (IOException ex) {
                                    Log.e((String) owner.tag, ex.getMessage());
                                }
                            }
                        }
                    }
                }
                // Sent after the lock is released, even when nothing was selected or every
                // transfer failed, so the receiver always gets the end marker.
                Message message = Message.obtain();
                message.arg1 = -1;
                ((Handler)this.owner.handler).sendMessage(message);
                break;
            }
            default: {
                List lock = (List)this.owner.items;
                synchronized(lock) {
                    for (int i = ((List) owner.items).size() - 1; i >= 0; --i) {
                        if (((FileItem) ((List) owner.items).get(i)).selected) {
                            File newFile;
                            FileItem curItem = (FileItem) ((List) owner.items).get(i);
                            if (curItem.type == 1) {
                                // In the other modes the children go into a DCIM subfolder with
                                // the folder's name, which is created if it is missing.
                                newFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                File folderEx = new File(newFile, curItem.name);
                                if (!folderEx.exists()) folderEx.mkdirs();

                                File[] files = (new File(curItem.path)).listFiles();

                                if (files != null && files.length > 0) {
                                    for (File file : files) {
                                        try {
                                            // exportFile declares no IOException; this keeps the handler valid
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            AppStorage.exportFile(file, folderEx);
                                        } catch (IOException ex) {
                                            Log.e((String) this.owner.tag, ex.getMessage());
                                        }
                                    }
                                }

                                // Deleted only after all children have been exported. Because
                                // exportFile reports no failure, this delete is the only sign that
                                // the folder was emptied.
                                folderEx = new File(curItem.path);
                                if (folderEx.delete()) {
                                    Message message = Message.obtain();
                                    message.arg1 = i;
                                    ((Handler) owner.handler).sendMessage(message);
                                }
                            } else {
                                try {
                                    // exportFile declares no IOException; this keeps the handler valid
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // A single file goes straight into DCIM, not into a subfolder.
                                    AppStorage.exportFile(new File(curItem.path), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
                                    Message message = Message.obtain();
                                    message.arg1 = i;
                                    ((Handler) this.owner.handler).sendMessage(message);
                                } catch (IOException ex) {
                                    Log.e((String)this.owner.tag, ex.getMessage());
                                }
                            }
                        }

                        // Ends the run early, without the closing -1 message, if the list has
                        // shrunk during the pass. Example: a list of 5 items starts at index 4;
                        // after index 3 is handled, the run stops if the list now holds 3 items or
                        // fewer.
                        if(i >= ((List)this.owner.items).size()) return;
                    }
                }
                Message message = Message.obtain();
                message.arg1 = -1;
                ((Handler)this.owner.handler).sendMessage(message);
            }
        }

    }

    public VideoCopyTask(FileAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
