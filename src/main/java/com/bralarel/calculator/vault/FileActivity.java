package com.bralarel.calculator.vault;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import ads.AdHelper;
import anim.LayoutAnimationBinding;
import app.vault.listeners.DialogDismissListener;
import app.vault.listeners.FileActivityAnimatorListener;
import app.vault.listeners.FileActivityClickListener;
import app.vault.listeners.LockBaseActivity;
import app.vault.media.FileActivityAdapter;
import app.vault.ui.ActionClickListener;
import camera.CameraUtils;
import model.FileItem;
import storage.AppStorage;
import ui.ActivityFileBinding;

/**
 * The vault's files: lists the file folder, imports a file through the file picker, opens a file, and deletes or
 * unhides (to Documents) the selected ones.
 */
public class FileActivity extends LockBaseActivity implements View.OnClickListener {
    public static int instanceCode;
    /**
     * The request code that onRequestPermissionsResult checks for.
     */
    public final int REQUEST_PERMISSIONS = 100;
    public final String TAG = "FileActivity";
    /** Action code of the delete popup. */
    public int pos1 = 0;
    /** Action code of the unhide popup. */
    public int pos2 = 1;
    /** 1 while select-all is on. */
    public int selectedCount;
    public ActivityFileBinding binding;
    public ArrayList<FileItem> items = new ArrayList<>();
    public FileActivityAdapter adapter;

    @Override
    public void onScreenLocked() {
        binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        binding.lockScreen.root.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's contents out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityFileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // selectionMode is static and outlives earlier instances, so it is reset before any row is
        // bound.
        FileActivityAdapter.selectionMode = false;
        binding.addFab.setOnClickListener(new FileActivityClickListener(this, 0));
        binding.frBack.setOnClickListener(new FileActivityClickListener(this, 1));
        binding.llAll.setOnClickListener(new FileActivityClickListener(this, 2));
        binding.llDelete.setOnClickListener(this);
        binding.llUnlock.setOnClickListener(this);
        binding.emptyState.animationTwo.addAnimatorListener(new FileActivityAnimatorListener(this, 0));
        binding.emptyState.animationOne.addAnimatorListener(new FileActivityAnimatorListener(this, 1));
        // Items load before the adapter is built, so the adapter starts with the sorted list.
        loadItems();
        adapter = new FileActivityAdapter(items, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Relies on items being loaded already.
        updateEmptyState();
        initLockScreen(binding.lockScreen);
        AdHelper.loadBanner(this, binding.flAdmobHolder, true);
    }

    /** Fills items from the vault's file folder, newest first. */
    public void loadItems() {
        // The same list object is cleared and refilled, never replaced, so the adapter holding it
        // sees the new entries after notifyDataSetChanged.
        items.clear();
        File[] files = AppStorage.getFileDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Directories get type 1 and files 0; the stored path is absolute.
                items.add(new FileItem(file.getName(), file.isDirectory() ? 1 : 0, file.getAbsolutePath(), file.lastModified()));
            }
        }
        // The order comes from FileItem's own compareTo.
        Collections.sort(items);
    }

    public void updateEmptyState() {
        binding.llEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public boolean hasStoragePermission() {
        // From Android 11 (API level R) broad file access means all-files access, not the read and
        // write permissions checked below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // Both permissions must be granted; one alone counts as no access.
        return CameraUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && CameraUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Access granted: go on to the file picker, as the add button would.
        if (requestCode == REQUEST_PERMISSIONS && hasStoragePermission()) {
            // Calling the listener directly takes the same path as a tap on the add button.
            new FileActivityClickListener(this, 0).onClick(binding.addFab);
        }
    }

    /** The file picker's result: each picked file is moved into the vault. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancel and a missing intent all leave the list untouched.
        if (requestCode != 9999 || resultCode != RESULT_OK || data == null) {
            return;
        }
        // A missing filePaths extra gives null, which is skipped below.
        ArrayList<String> paths = data.getStringArrayListExtra("filePaths");
        if (paths != null) {
            for (String path : paths) {
                try {
                    // A file that fails to move is logged, and the remaining files are still
                    // moved.
                    AppStorage.moveInto(new File(path), AppStorage.getFileDir());
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
        // The list is reloaded from disk, not patched, so it shows only what actually arrived.
        loadItems();
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /** Plays the progress animation over the list: the default one for a delete, the reversed one for an unhide. */
    public void showProgress(int type) {
        LayoutAnimationBinding views = binding.emptyState;
        views.animationLayout.setVisibility(View.VISIBLE);
        // Only the unhide code plays the reversed animation; any other value plays the delete one.
        if (type == pos2) {
            views.animationOne.setVisibility(View.VISIBLE);
            views.animationTwo.setVisibility(View.GONE);
            // A speed of -1 plays animationOne backwards.
            views.animationOne.setSpeed(-1f);
            views.animationOne.playAnimation();
        } else {
            views.animationOne.setVisibility(View.GONE);
            views.animationTwo.setVisibility(View.VISIBLE);
            views.animationTwo.playAnimation();
        }
        // animationThree plays for both actions.
        views.animationThree.playAnimation();
    }

    public void setSelectionMode(boolean selectionMode) {
        binding.llAll.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        binding.llMenuAction.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // The add button is hidden exactly while the selection bar is shown.
        binding.addFab.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
    }

    /** Leaves selection mode; the items' selected flags stay for a task still working on them. */
    public void exitSelection() {
        // The static flag is cleared before the rows rebind, so they draw without check marks.
        FileActivityAdapter.selectionMode = false;
        setSelectionMode(false);
        // A count of 0 turns select-all off, in line with the unchecked icon set next.
        selectedCount = 0;
        binding.selectButton.setImageResource(R.drawable.ic_uncheck);
        binding.tvTitle.setText(R.string.file);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (FileActivityAdapter.selectionMode) {
            // Back clears every selection flag first, because exitSelection alone keeps them.
            adapter.selectAll(false);
            exitSelection();
        } else {
            super.onBackPressed();
        }
    }

    /** The delete and unhide buttons of the selection bar: each asks first. */
    @Override
    public void onClick(View view) {
        // Any view other than llDelete counts as unhide.
        int position = view == binding.llDelete ? pos1 : pos2;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_confirm_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The same string serves as the popup title and the confirm button label.
        int action = position == pos1 ? R.string.delete : R.string.unlock;
        ((TextView) dialog.findViewById(R.id.tvTitlePopup)).setText(action);
        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(position == pos1 ? R.string.msg_delete_in_recycle_bin : R.string.msg_unhide_file);
        ((TextView) dialog.findViewById(R.id.tvPosButton)).setText(action);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogDismissListener(dialog, 0));
        // ActionClickListener gets the action code together with the dialog.
        dialog.findViewById(R.id.tvOK).setOnClickListener(new ActionClickListener(position, 1, dialog, this));
        dialog.show();
    }
}
