/*
 * Creates a new folder in the photo or video area from the name typed into a dialog. Mode 0 works
 * on a PhotoActivity and the photo directory, and every other mode on a VideoActivity and the
 * video directory. In both, the dialog is dismissed, an empty entry is replaced by the first
 * unused "New folder" name, and the activity's createFolder makes the folder.
 */
package app.vault.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.VideoActivity;

import storage.AppStorage;

public final class NewFolderClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final android.widget.EditText input;
    public final android.app.Dialog dialog;
    public final LockBaseActivity owner;

    /**
     * owner must match the mode, a PhotoActivity for 0 and a VideoActivity otherwise, or the cast
     * in onClick throws ClassCastException.
     */
    public NewFolderClickListener(android.widget.EditText input, android.app.Dialog dialog, LockBaseActivity owner, int mode) {
        this.mode = mode;
        this.input = input;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        String fallbackName = "New folder";
        int counter = 0;
        int actionId = this.mode;

        android.widget.EditText textInput = input;
        android.app.Dialog activeDialog = dialog;
        LockBaseActivity parentActivity = owner;

        switch (actionId) {
            case 0:
                PhotoActivity photoActivity = (PhotoActivity) parentActivity;
                int normalMode = PhotoActivity.MODE_NORMAL;
                Intrinsics.checkNotNullParameter(activeDialog, "$dialog");
                Intrinsics.checkNotNullParameter(photoActivity, "this$0");

                if (textInput.getText().toString() != null) {
                    activeDialog.dismiss();
                    if (Intrinsics.areEqual(textInput.getText().toString(), "")) {
                        java.io.File potentialDir = new java.io.File(AppStorage.getPhotoDir(), fallbackName);
                        while (potentialDir.exists()) {
                            counter++;
                            fallbackName = "New folder " + counter;
                            // A File holds a fixed path, so it is rebuilt on each pass; testing
                            // the old object again would loop forever once the first name exists.
                            potentialDir = new java.io.File(AppStorage.getPhotoDir(), fallbackName);
                        }
                        // Example: with only "New folder" present, one pass gives "New folder 1",
                        // which is then created.
                        photoActivity.createFolder(fallbackName);
                    } else {
                        // A typed name goes to createFolder as it is, without the search for a
                        // free name.
                        photoActivity.createFolder(textInput.getText().toString());
                    }
                }
                break;

            default:
                VideoActivity videoActivity = (VideoActivity) parentActivity;
                int normalModeVideo = VideoActivity.MODE_NORMAL;
                Intrinsics.checkNotNullParameter(activeDialog, "$dialog");
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");

                if (textInput.getText().toString() != null) {
                    activeDialog.dismiss();
                    if (Intrinsics.areEqual(textInput.getText().toString(), "")) {
                        // Same search as the photo branch but in the video directory, so the
                        // suffixes are counted separately in each directory.
                        java.io.File potentialDir = new java.io.File(AppStorage.getVideoDir(), fallbackName);
                        while (potentialDir.exists()) {
                            counter++;
                            fallbackName = "New folder " + counter;
                            potentialDir = new java.io.File(AppStorage.getVideoDir(), fallbackName);
                        }
                        videoActivity.createFolder(fallbackName);
                    } else {
                        videoActivity.createFolder(textInput.getText().toString());
                    }
                }
                break;
        }
    }
}
