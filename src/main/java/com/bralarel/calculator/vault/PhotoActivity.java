package com.bralarel.calculator.vault;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bridenia.hashone.gallery.MediaActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.vault.listeners.DialogClickListener;
import app.vault.listeners.PhotoAnimatorListener;
import app.vault.listeners.PhotoClickListener;
import app.vault.listeners.PhotoFocusListener;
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
 * The vault's photos: the folders and photos hidden in the photo folder, a folder's photos, adding photos from the
 * device's gallery (moved into the vault), folders, selection, unhide and delete.
 */
public class PhotoActivity extends MediaListActivity {
    public static int instanceCode;

    public final String tag = "PhotoActivity";
    public boolean isSelectionMode;
    /** 1 while every item is selected. */
    public int selectAllState;
    /** 0 = the vault's top list, 1 = an opened folder. */
    public int currentTab;
    public FileAdapter firstTabAdapter;
    public FileAdapter secondTabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.photo);
        binding.tvAddMedia.setText(R.string.add_photo);
        binding.tvAddNow.setText(R.string.add_photo);
        binding.tvAddMedia.setOnClickListener(new PhotoClickListener(this, 0));
        binding.tvNewFolder.setOnClickListener(new PhotoClickListener(this, 1));
        binding.tvAddNow.setOnClickListener(new PhotoClickListener(this, 2));
        binding.frBack.setOnClickListener(new PhotoClickListener(this, 3));
        binding.selectAllIcon.setOnClickListener(new PhotoClickListener(this, 4));
        binding.fabAdd.setOnClickListener(v -> binding.llFabMenu.setVisibility(
                binding.llFabMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnUnhide.setOnClickListener(v -> showConfirmDialog(pos1));
        binding.btnDelete.setOnClickListener(v -> showConfirmDialog(pos2));
        binding.tvRename.setOnClickListener(v -> showRenameDialog());
        // These listeners end the overlay that showProgress starts.
        binding.overlay.mainAnimation.addAnimatorListener(new PhotoAnimatorListener(this, 0));
        binding.overlay.secondaryAnimation.addAnimatorListener(new PhotoAnimatorListener(this, 1));
        // The top list is read here once. Later reads come from reload().
        fileItems.addAll(list(AppStorage.getPhotoDir()));
        firstTabAdapter = new FileAdapter(fileItems, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(firstTabAdapter);
        updateFolderView();
        // Called after binding is set, because onScreenLocked and onScreenReady read
        // binding.lockScreen.
        initLockScreen(binding.lockScreen);
    }

    @Override
    public void reload() {
        fileItems.clear();
        fileItems.addAll(list(AppStorage.getPhotoDir()));
        firstTabAdapter.notifyDataSetChanged();
        // folderItem and secondTabAdapter are read only while a folder is open.
        if (currentTab == 1) {
            loadFolder(folderItem);
            secondTabAdapter.notifyDataSetChanged();
        }
        updateFolderView();
    }

    public void pickMedia() {
        // The picker reads its media type and limit from the shared AppState, so both are set
        // before it starts.
        AppState.INSTANCE.mediaType = MediaType.IMAGE;
        AppState.INSTANCE.maxSize = MAX_PICK;
        startActivityForResult(new Intent(this, MediaActivity.class), REQUEST_MEDIA);
    }

    /** Moves each picked photo into the folder shown, so it leaves the device's gallery. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request, a cancelled pick or missing data all leave the lists unchanged.
        if (requestCode != REQUEST_MEDIA || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("paths");
        // The target follows the tab shown: the top list with the photo folder, or the open
        // folder's list with currentFolder.
        ArrayList<FileItem> items = currentTab == 0 ? fileItems : folderItems;
        File dir = currentTab == 0 ? AppStorage.getPhotoDir() : currentFolder;
        for (String path : paths) {
            try {
                File moved = AppStorage.moveInto(new File(path), dir);
                // Each item goes in at the front as a file (type 0), named after the moved file.
                items.add(0, new FileItem(moved.getName(), 0, moved.getPath(), moved.lastModified()));
            } catch (IOException e) {
                // A failed move is logged and skipped, and the remaining photos still move.
                Log.e(tag, e.getMessage());
            }
        }
        (currentTab == 0 ? firstTabAdapter : secondTabAdapter).notifyDataSetChanged();
        updateFolderView();
    }

    public void closeFabMenu() {
        binding.llFabMenu.setVisibility(View.GONE);
    }

    public void setSelectionMode(boolean selectionMode) {
        isSelectionMode = selectionMode;
        int shown = selectionMode ? View.VISIBLE : View.GONE;
        binding.selectAllIcon.setVisibility(shown);
        binding.countText.setVisibility(shown);
        binding.llAction.setVisibility(shown);
        binding.fabAdd.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        closeFabMenu();
    }

    /** Leaves selection mode. The flags stay: a running unhide or delete reads them. */
    public void exitSelection() {
        selectAllState = 0;
        binding.selectAllIcon.setImageResource(R.drawable.ic_uncheck);
        setSelectionMode(false);
        (currentTab == 0 ? firstTabAdapter : secondTabAdapter).notifyDataSetChanged();
    }

    public void prepareFolderView() {
        closeFabMenu();
        if (isSelectionMode) {
            exitSelection();
        }
    }

    /** The empty state shows while the top list has nothing. */
    public void updateFolderView() {
        // Inside a folder the empty state never shows, even when that folder is empty.
        binding.llEmpty.setVisibility(currentTab == 0 && fileItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void createFolder(String name) {
        File dir = new File(AppStorage.getPhotoDir(), name);
        // An existing name and a failed mkdirs both get the folder_exists toast, and nothing is
        // added.
        if (dir.exists() || !dir.mkdirs()) {
            ToastHelper.showToast(this, getString(R.string.folder_exists));
            return;
        }
        // The folder is made in the photo folder, so it goes at the front of the top list even
        // while a folder is open.
        fileItems.add(0, new FileItem(name, 1, dir.getPath(), dir.lastModified()));
        firstTabAdapter.notifyItemInserted(0);
        updateFolderView();
    }

    public void showConfirmDialog(int action) {
        Dialog dialog = popup(R.layout.popup_confirm_delete);
        // Only unhide rewrites the texts and button colour. Any other action keeps the layout's
        // delete wording.
        if (action == pos1) {
            ((TextView) dialog.findViewById(R.id.tvTitlePopup)).setText(R.string.unlock);
            ((TextView) dialog.findViewById(R.id.tvMsg)).setText(R.string.msg_unlock);
            ((TextView) dialog.findViewById(R.id.tvPosButton)).setText(R.string.unlock);
            dialog.findViewById(R.id.tvOK).setBackgroundResource(R.drawable.bg_button_blue);
        }
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.findViewById(R.id.tvOK).setOnClickListener(new ActionClickListener(action, 2, dialog, this));
        dialog.show();
    }

    public void showRenameDialog() {
        Dialog dialog = popup(R.layout.popup_create_folder);
        EditText name = dialog.findViewById(R.id.edtNameFolder);
        // currentFolder must be set here. It starts null and is the folder being renamed.
        name.setText(currentFolder.getName());
        name.setOnFocusChangeListener(new PhotoFocusListener(0, name, this));
        name.requestFocus();
        dialog.findViewById(R.id.tvAdd).setOnClickListener(new DialogClickListener(name, dialog, currentFolder, this, 0));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back undoes one layer at a time: the selection, then the add menu, then the open folder,
        // and only then the screen.
        if (isSelectionMode) {
            (currentTab == 0 ? firstTabAdapter : secondTabAdapter).selectAll(false);
            exitSelection();
        } else if (binding.llFabMenu.getVisibility() == View.VISIBLE) {
            closeFabMenu();
        } else if (currentTab == 1) {
            currentTab = 0;
            binding.folderBar.setVisibility(View.GONE);
            binding.folderList.setVisibility(View.GONE);
            binding.mainContent.setVisibility(View.VISIBLE);
            // currentTab is already 0, so only the top list is read again.
            reload();
        } else {
            super.onBackPressed();
        }
    }
}
