package com.bralarel.calculator.vault.slideview.recycle;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bralarel.calculator.vault.App;
import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.databinding.ActivityViewRecycleBinding;

import java.io.File;
import java.util.ArrayList;

import app.vault.listeners.LockBaseActivity;
import gallery.DialogCloseListener;
import gallery.MediaDeleteListener;
import gallery.MediaPagerAdapter;
import recycle.RecycleItem;

/**
 * The recycle bin's pager over the deleted items (App.viewerPaths, from the page given as START): each page shows an
 * image or plays a video; Delete removes the item for good, Restore moves it back into the vault.
 */
public class ViewRecycleActivity extends LockBaseActivity implements View.OnClickListener {
    public final String logTag = "ViewRecycleActivity";
    public ActivityViewRecycleBinding binding;
    public ViewPager2 viewPager;
    public ArrayList<RecycleItem> recycleItems;
    public MediaPagerAdapter adapter;
    /** False while a video plays. */
    public boolean paused = true;

    @Override
    public void onScreenLocked() {
        binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        binding.lockScreen.root.setVisibility(View.GONE);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewRecycleBinding.inflate(getLayoutInflater());
        // binding.root is set as the content view, and the binding inflated it with no parent.
        setContentView(binding.root);
        viewPager = binding.idVp;
        // One item per entry of App.viewerPaths, in the same order, so START indexes this list.
        // Each entry must be a path String or the cast throws.
        recycleItems = new ArrayList<>();
        for (Object path : App.viewerPaths) {
            // The item's name is the last path segment, for example x/y/photo.jpg gives photo.jpg.
            recycleItems.add(new RecycleItem(new File((String) path).getName(), Uri.fromFile(new File((String) path))));
        }
        adapter = new MediaPagerAdapter(this, recycleItems);
        viewPager.setAdapter(adapter);
        // START defaults to the first page. Passing false jumps straight there without a smooth
        // scroll.
        viewPager.setCurrentItem(getIntent().getIntExtra("START", 0), false);
        binding.llDelete.setOnClickListener(this);
        binding.llUnlock.setOnClickListener(this);
        initLockScreen(binding.lockScreen);
    }

    /** Delete (type 0) or Restore (type 1) of the page shown, after a confirm popup. */
    @Override
    public void onClick(View view) {
        // Any view other than llDelete counts as Restore. This listener is only set on llDelete
        // and llUnlock.
        int type = view == binding.llDelete ? 0 : 1;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back closes the popup with no action taken.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_confirm_delete);
        // A transparent window background keeps the default dialog frame from showing around the
        // popup layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The same string is used for the title and the confirm button.
        int action = type == 0 ? R.string.delete : R.string.restore;
        ((TextView) dialog.findViewById(R.id.tvTitlePopup)).setText(action);
        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(type == 0 ? R.string.msg_delete_in_recycle_bin : R.string.msg_restore);
        ((TextView) dialog.findViewById(R.id.tvPosButton)).setText(action);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogCloseListener(dialog, 1));
        // One popup layout serves both actions, and only type tells the OK listener which one to
        // run.
        dialog.findViewById(R.id.tvOK).setOnClickListener(new MediaDeleteListener(type, 3, dialog, this));
        dialog.show();
    }
}
