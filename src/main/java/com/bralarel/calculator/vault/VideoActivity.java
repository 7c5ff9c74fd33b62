package com.bralarel.calculator.vault;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bridenia.hashone.gallery.MediaActivity;

import java.io.File;

import app.vault.listeners.DialogClickListener;
import app.task.TaskRunner;
import app.vault.listeners.AnimationListener;
import app.vault.listeners.VideoActivityClickListener;
import app.vault.listeners.FolderNameFocusListener;
import app.vault.media.FileAdapter;
import app.vault.ui.ActionClickListener;
import databinding.ActivityPhotoBinding;
import gallery.DialogDismissListener;
import model.FileItem;
import model.MediaType;
import state.AppState;
import storage.AppStorage;
import util.ToastHelper;

/**
 * The vault's videos: the folders and videos hidden in the video folder, a folder's videos, adding videos from the
 * device's gallery (moved into the vault), folders, selection, unhide and delete.
 */
public class VideoActivity extends MediaListActivity {
    public static int instanceCode;

    public final String tag = "VideoActivity";
    public boolean selectionMode;
    /** 1 while every item is selected. */
    public int selectedCount;
    /** 0 = the vault's top list, 1 = an opened folder. */
    public int navDepth;
    public FileAdapter fileAdapter;
    public FileAdapter folderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the video list out of screenshots and the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.video);
        binding.tvAddMedia.setText(R.string.add_video);
        binding.tvAddNow.setText(R.string.add_video);
        binding.tvAddMedia.setOnClickListener(new VideoActivityClickListener(this, 0));
        binding.tvNewFolder.setOnClickListener(new VideoActivityClickListener(this, 1));
        binding.tvAddNow.setOnClickListener(new VideoActivityClickListener(this, 2));
        binding.frBack.setOnClickListener(new VideoActivityClickListener(this, 3));
        binding.selectAllIcon.setOnClickListener(new VideoActivityClickListener(this, 4));
        binding.fabAdd.setOnClickListener(v -> binding.llFabMenu.setVisibility(
                binding.llFabMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnUnhide.setOnClickListener(v -> showConfirmDialog(pos1));
        binding.btnDelete.setOnClickListener(v -> showConfirmDialog(pos2));
        binding.tvRename.setOnClickListener(v -> showRenameDialog());
        binding.animation.firstAnimation.addAnimatorListener(new AnimationListener(this, 0));
        binding.animation.secondAnimation.addAnimatorListener(new AnimationListener(this, 1));
        // The top list is read here once. Later reads go through reload().
        fileItems.addAll(list(AppStorage.getVideoDir()));
        fileAdapter = new FileAdapter(fileItems, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(fileAdapter);
        updateFolderView();
        // Called after binding exists, because the lock callbacks read binding.lockScreen.
        initLockScreen(binding.lockScreen);
    }

    @Override
    public void reload() {
        fileItems.clear();
        fileItems.addAll(list(AppStorage.getVideoDir()));
        fileAdapter.notifyDataSetChanged();
        // folderItem and folderAdapter are used only while a folder is open.
        if (navDepth == 1) {
            loadFolder(folderItem);
            folderAdapter.notifyDataSetChanged();
        }
        updateFolderView();
    }

    public void openVideoPicker() {
        // The picker takes its media type and limit from the shared AppState, so both are set
        // before it starts.
        AppState.INSTANCE.mediaType = MediaType.VIDEO;
        AppState.INSTANCE.maxSize = MAX_PICK;
        startActivityForResult(new Intent(this, MediaActivity.class), REQUEST_MEDIA);
    }

    /** Moves the picked videos into the folder shown off the main thread, so they leave the device's gallery. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request, a cancelled pick or missing data all leave both lists unchanged.
        if (requestCode != REQUEST_MEDIA || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The move runs on a plain background thread, and nothing here touches the lists. Showing
        // the moved videos is left to TaskRunner.
        new Thread(new TaskRunner(data.getStringArrayListExtra("paths"), 4, this)).start();
    }

    public void hideAddMenu() {
        binding.llFabMenu.setVisibility(View.GONE);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        int shown = selectionMode ? View.VISIBLE : View.GONE;
        binding.selectAllIcon.setVisibility(shown);
        binding.countText.setVisibility(shown);
        binding.llAction.setVisibility(shown);
        binding.fabAdd.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        hideAddMenu();
    }

    /** Leaves selection mode. The flags stay: a running unhide or delete reads them. */
    public void exitSelection() {
        selectedCount = 0;
        binding.selectAllIcon.setImageResource(R.drawable.ic_uncheck);
        setSelectionMode(false);
        (navDepth == 0 ? fileAdapter : folderAdapter).notifyDataSetChanged();
    }

    public void prepareFolderView() {
        hideAddMenu();
        if (selectionMode) {
            exitSelection();
        }
    }

    /** The empty state shows while the top list has nothing. */
    public void updateFolderView() {
        // The empty state shows only at the top level, never inside a folder, even an empty one.
        binding.llEmpty.setVisibility(navDepth == 0 && fileItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void createFolder(String name) {
        File dir = new File(AppStorage.getVideoDir(), name);
        // An existing name and a failed mkdirs get the same folder_exists toast, and the list
        // stays as it is.
        if (dir.exists() || !dir.mkdirs()) {
            ToastHelper.showToast(this, getString(R.string.folder_exists));
            return;
        }
        // The folder is made in the video folder, so it goes at the front of the top list
        // whichever level is shown.
        fileItems.add(0, new FileItem(name, 1, dir.getPath(), dir.lastModified()));
        fileAdapter.notifyItemInserted(0);
        updateFolderView();
    }

    public void showConfirmDialog(int action) {
        Dialog dialog = popup(R.layout.popup_confirm_delete);
        // Only unhide changes the texts and button colour. Delete keeps the layout's own wording.
        if (action == pos1) {
            ((TextView) dialog.findViewById(R.id.tvTitlePopup)).setText(R.string.unlock);
            ((TextView) dialog.findViewById(R.id.tvMsg)).setText(R.string.msg_unlock);
            ((TextView) dialog.findViewById(R.id.tvPosButton)).setText(R.string.unlock);
            dialog.findViewById(R.id.tvOK).setBackgroundResource(R.drawable.bg_button_blue);
        }
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.findViewById(R.id.tvOK).setOnClickListener(new ActionClickListener(action, 4, dialog, this));
        dialog.show();
    }

    public void showRenameDialog() {
        Dialog dialog = popup(R.layout.popup_create_folder);
        EditText name = dialog.findViewById(R.id.edtNameFolder);
        // currentFolder must be set here. It starts null and is the folder being renamed.
        name.setText(currentFolder.getName());
        name.setOnFocusChangeListener(new FolderNameFocusListener(0, name, this));
        name.requestFocus();
        dialog.findViewById(R.id.tvAdd).setOnClickListener(new DialogClickListener(name, dialog, currentFolder, this, 1));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back steps out one layer per press: the selection, then the add menu, then the open
        // folder, then the screen.
        if (selectionMode) {
            (navDepth == 0 ? fileAdapter : folderAdapter).selectAll(false);
            exitSelection();
        } else if (binding.llFabMenu.getVisibility() == View.VISIBLE) {
            hideAddMenu();
        } else if (navDepth == 1) {
            navDepth = 0;
            binding.folderBar.setVisibility(View.GONE);
            binding.folderList.setVisibility(View.GONE);
            binding.mainContent.setVisibility(View.VISIBLE);
            // navDepth is already 0, so reload reads only the top list.
            reload();
        } else {
            super.onBackPressed();
        }
    }
}
