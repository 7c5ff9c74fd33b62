package com.bralarel.calculator.vault;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.vault.listeners.LockBaseActivity;
import databinding.ActivityPhotoBinding;
import model.FileItem;

/**
 * What the photo and video lists share (both on activity_photo): the lists, the opened folder, the lock overlay, the
 * progress overlay and the popups' frame. Selection and navigation stay in each screen, under the names its listeners
 * read.
 */
public abstract class MediaListActivity extends LockBaseActivity {
    public static final int MODE_NORMAL = 0;
    /**
     * Both lists check this code in onActivityResult to tell the picker's result from other
     * results.
     */
    public static final int REQUEST_MEDIA = 300;
    /** How many items the picker lets one pick at once. */
    public static final int MAX_PICK = 10;

    public ActivityPhotoBinding binding;
    public final ArrayList<FileItem> fileItems = new ArrayList<>();
    public final ArrayList<FileItem> folderItems = new ArrayList<>();
    public FileItem folderItem;
    public File currentFolder;
    public RecyclerView.LayoutManager layoutManager;
    /** Action codes of the confirm popups: unhide, delete. */
    public final int pos1 = 1;
    public final int pos2 = 0;

    /** Reads the top list again, and the opened folder's. */
    public abstract void reload();

    @Override
    public void onScreenLocked() {
        binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        binding.lockScreen.root.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A viewer moved files away: both lists are read again.
        if (App.filesChanged) {
            // App.filesChanged is shared. Whichever list resumes first clears it and reloads, and
            // the other list does not.
            App.filesChanged = false;
            reload();
        }
    }

    /** The folders and files of a vault folder, newest first. */
    public ArrayList<FileItem> list(File dir) {
        ArrayList<FileItem> items = new ArrayList<>();
        // listFiles returns null for a missing folder or one that is not a directory. The list is
        // then empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Type 1 marks a folder and 0 a file.
                items.add(new FileItem(file.getName(), file.isDirectory() ? 1 : 0, file.getPath(), file.lastModified()));
            }
        }
        Collections.sort(items);
        return items;
    }

    public void loadFolder(FileItem item) {
        // Cleared first, so the list holds only this folder's contents. The caller notifies the
        // adapter.
        folderItems.clear();
        folderItems.addAll(list(new File(item.path)));
    }

    /** Plays the progress overlay of an unhide (pos1) or a delete (pos2); the screen's animator listener hides it. */
    public void showProgress(int action) {
        // Exactly one of the two animations is visible, and the background animation plays under
        // either.
        LottieAnimationView shown = action == pos1 ? binding.overlay.mainAnimation : binding.overlay.secondaryAnimation;
        LottieAnimationView hidden = action == pos1 ? binding.overlay.secondaryAnimation : binding.overlay.mainAnimation;
        binding.overlay.container.setVisibility(View.VISIBLE);
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
        binding.overlay.backgroundAnimation.playAnimation();
        shown.playAnimation();
    }

    protected Dialog popup(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        // A transparent window lets the layout's own shape show instead of the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
