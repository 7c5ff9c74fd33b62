/*
 * Shows a swipeable pager of media files whose paths come from App.viewerPaths, opening at the
 * position given by the "START" intent extra. onCreate inflates the layout, checks that each
 * required child view exists, builds the binding by hand and makes this activity the click
 * listener for the delete, unlock and detail rows. Delete and unlock open a confirmation dialog
 * whose OK card hands the chosen type to MediaDeleteListener. Detail opens a dialog filled from
 * the file at the current pager position. The lock overlay is shown and hidden from callbacks of
 * LockBaseActivity, and onCreate ends by passing the overlay's binding to initLockScreen.
 */
package com.bralarel.calculator.vault.slideview;

import databinding.ActivityViewVideoBinding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import storage.AppStorage;

import com.bralarel.calculator.vault.App;
import com.bralarel.calculator.vault.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;

import gallery.DialogCloseListener;
import gallery.MediaDeleteListener;
import gallery.MediaItem;
import gallery.MediaPagerAdapter;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import views.ViewFinder;

import app.vault.listeners.LockBaseActivity;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

public class ViewVideoActivity extends LockBaseActivity implements View.OnClickListener {
    /**
     * Both tag fields get the same string in the constructor; tag is the one passed to the click
     * log lines in onClick.
     */
    public final String tag;
    public final String logTag;
    public boolean paused;
    public TextView tvPermission;
    public MaterialButton idButton;
    public ViewPager2 viewPager;
    public MediaPagerAdapter adapter;
    /**
     * Replaced in onCreate by the list built from the shared paths, and the same list goes to the
     * adapter, so a pager position is also an index into this list.
     */
    public ArrayList<MediaItem> fileItems;
    /**
     * Read from the "START" extra, defaulting to 0 when the extra is absent.
     */
    public int startIndex = 0;
    public LinearLayout menuAction, llDelete, llUnlock, llDetail;

    public FrameLayout rootView;

    /**
     * Stays null until onCreate has found every required view, so the lock callbacks rely on
     * onCreate having completed.
     */
    public ActivityViewVideoBinding binding;

    public ViewVideoActivity() {
        tag = "ViewVideoActivity";
        logTag = tag;
    }

    /**
     * Shows the lock overlay when the base class reports the screen as locked.
     */
    @Override
    public final void onScreenLocked() {
        binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the overlay again once the passcode was typed.
     */
    @Override
    public final void onScreenReady() {
        binding.lockScreen.root.setVisibility(View.GONE);
    }

    /** Told by the player when playback pauses or goes on. */
    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden menu also gives up its layout space.
     */
    public final void setMenuActionVisible(boolean value) {
        if (value) {
            menuAction.setVisibility(View.VISIBLE);
        } else {
            menuAction.setVisibility(View.GONE);
        }
    }

    /**
     * type 0 sets the delete texts and type 1 the unlock texts; any other value keeps whatever
     * texts the layout defines, but is still handed to the OK listener.
     */
    public final void showConfirmDialog(ViewVideoActivity context, int type) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_confirm_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView tvCancel = dialog.findViewById(R.id.tvCancel);


        TextView tvTitle = dialog.findViewById(R.id.tvTitlePopup);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);

        if (type == 0) {
            tvTitle.setText(getResources().getString(R.string.delete));
            tvMsg.setText(getResources().getString(R.string.msg_delete));
        } else if (type == 1) {
            tvTitle.setText(getResources().getString(R.string.unlock));
            tvMsg.setText(getResources().getString(R.string.msg_unlock));

        }

        // The cancel card only closes the dialog, through DialogCloseListener.
        tvCancel.setOnClickListener(new DialogCloseListener(dialog, 1));

        CardView tvOK = dialog.findViewById(R.id.tvOK);
        // The OK card receives the same type together with the dialog and this activity, so one
        // listener class handles both the delete and the unlock confirmation.
        tvOK.setOnClickListener(new MediaDeleteListener(type, 1, dialog, this));

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The three action rows share this handler, which picks the action by the id of the
        // clicked view; clicks on any other view do nothing.
        if (v.getId() == R.id.llDelete) {
            Log.d(tag, "delete");
            showConfirmDialog(this, 0);
        } else if (v.getId() == R.id.llUnlock) {
            Log.d(tag, "unlock");
            showConfirmDialog(this, 1);
        } else if (v.getId() == R.id.llDetail) {
            Log.d(tag, "detail");

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.popup_detail);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            CardView tvOK = dialog.findViewById(R.id.tvOK);
            // The pager position indexes fileItems directly, because the adapter was built on that
            // same list in onCreate.
            int index = viewPager.getCurrentItem();
            TextView tvName = (TextView) dialog.findViewById(R.id.tvFileName);
            // A fixed marker substring is removed from the title wherever it occurs; a title
            // without it is shown unchanged.
            tvName.setText(fileItems.get(index).title.replace("aebcd.qwyreyfddytponz", ""));


            ImageView imageView = dialog.findViewById(R.id.imageView);

            // Glide is given the plain file path from the item's file uri and shows the result in
            // the preview image.
            Glide.with(this).load(fileItems.get(index).uri.getPath()).apply(new RequestOptions()).into(imageView);


            TextView tvTime = (TextView) dialog.findViewById(R.id.tvTimeSize);
            TextView tvResolution = (TextView) dialog.findViewById(R.id.tvResolution);
            TextView tvLastModify = (TextView) dialog.findViewById(R.id.tvLastModify);

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // The uri path is treated as a local file path by the retriever, the File size lookup,
            // and the image loader. A file the retriever cannot read gives no frame and no
            // duration.
            try {
                retriever.setDataSource(fileItems.get(index).uri.getPath());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            // With no time argument the retriever picks a frame on its own; it gives null when no
            // frame can be read, for example after setDataSource failed above.
            Bitmap bitmap = retriever.getFrameAtTime();

            // The resolution comes from a decoded frame rather than from metadata. For example, a
            // 1920 by 1080 frame shows as "1920x1080". With no frame it stays empty.
            if (bitmap != null) tvResolution.setText(bitmap.getWidth() + "x" + bitmap.getHeight());

            // extractMetadata returns null when the duration is absent; that shows as 0:00.
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration string is in milliseconds, so "125000" becomes 125000 before being
            // handed to AppStorage.formatDuration.
            long duration = durationText == null ? 0 : Long.parseLong(durationText);
            File file = new File(fileItems.get(index).uri.getPath());
            // File.length gives 0 for a file that does not exist, so a missing file shows a size
            // of zero.
            String fileSizeReadable = Formatter.formatShortFileSize(this, file.length());
            tvTime.setText(AppStorage.formatDuration(duration) + "  " + getString(R.string.size) + ": " + fileSizeReadable);

            // lastModified likewise gives 0 for a missing file, which formats as the start of the
            // epoch in the local time zone.
            tvLastModify.setText(DateFormat.getDateTimeInstance().format(new Date(file.lastModified())));

            try {
                // Releasing frees the retriever's native resources once all values have been read;
                // the checked IOException is rethrown unchecked.
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }


            // The detail dialog has no action, so its OK card only closes it.
            tvOK.setOnClickListener(new DialogCloseListener(dialog, 0));

            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_view_video, null, false);
        // id of the first required child view that is missing from the layout
        int missingId = R.id.id_button;
        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, R.id.id_button);
        if (button != null) {
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.id_vp);
            if (pager != null) {
                LinearLayout deleteView = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llDelete);
                if (deleteView != null) {
                    LinearLayout detailView = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llDetail);
                    if (detailView != null) {
                        LinearLayout menuView = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llMenuAction);
                        if (menuView != null) {
                            LinearLayout unlockView = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llUnlock);
                            if (unlockView != null) {
                                missingId = R.id.lockScreen;
                                View lockScreenView = ViewFinder.findChildViewById(view, R.id.lockScreen);
                                if (lockScreenView != null) {
                                    LockScreenBinding lockScreenBinding = LockScreenBinding.bind(lockScreenView);
                                    FrameLayout rootLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.root_view);
                                    if (rootLayout != null) {
                                        missingId = R.id.tv_permission;
                                        TextView permissionView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_permission);
                                        if (permissionView != null) {
                                            // The inflated layout's own root must be a
                                            // FrameLayout, since it becomes the binding root and
                                            // the content view.
                                            FrameLayout root = (FrameLayout) view;
                                            binding = new ActivityViewVideoBinding(root, button, pager, deleteView, detailView,
                                                    menuView, unlockView, lockScreenBinding, rootLayout, permissionView);
                                            // The content view has to be set first, because the
                                            // findViewById calls below search the activity's
                                            // content and would find nothing before it.
                                            setContentView(root);

                                            // These lookups return the same view objects already
                                            // held by the binding, keeping the older fields usable
                                            // by other code.
                                            rootView = findViewById(R.id.root_view);
                                            viewPager = findViewById(R.id.id_vp);
                                            menuAction = findViewById(R.id.llMenuAction);
                                            llDelete = findViewById(R.id.llDelete);
                                            llUnlock = findViewById(R.id.llUnlock);
                                            llDetail = findViewById(R.id.llDetail);
                                            llDelete.setOnClickListener(this);
                                            llUnlock.setOnClickListener(this);
                                            llDetail.setOnClickListener(this);

                                            tvPermission = findViewById(R.id.tv_permission);

                                            idButton = findViewById(R.id.id_button);
                                            fileItems = new ArrayList<>();
                                            startIndex = this.getIntent().getIntExtra("START", 0);


                                            // Items are built from the shared path list in App.
                                            // Each path is used both as the display name source
                                            // and, through Uri.fromFile, as the item uri, whose
                                            // getPath gives the whole path back.
                                            ArrayList<String> files = (ArrayList<String>) App.viewerPaths;

                                            ArrayList<MediaItem> res = new ArrayList<>();
                                            // Each path yields one item whose name is the last
                                            // path segment, so an empty path list gives an empty
                                            // pager.
                                            for (String it : files) {

                                                String name = (new File(it)).getName();
                                                Uri uri = Uri.fromFile(new File(it));
                                                res.add(new MediaItem(name, uri));
                                            }
                                            fileItems = res;
                                            adapter = new MediaPagerAdapter(this, res);
                                            viewPager.setAdapter(adapter);
                                            // ViewPager2 clamps the position to the item range, so
                                            // a START of 7 with three files opens the last one;
                                            // false skips the scroll animation.
                                            viewPager.setCurrentItem(startIndex, false);

                                            // On this path the permission message and its button
                                            // are always hidden.
                                            tvPermission.setVisibility(View.GONE);
                                            idButton.setVisibility(View.GONE);

                                            // The overlay is handed to initLockScreen only after
                                            // the content view and the pager are set up.
                                            initLockScreen(LockScreenBinding.bind(binding.lockScreen.root));
                                            return;
                                        }
                                    } else {
                                        // Set here because root_view, unlike lockScreen and
                                        // tv_permission, is not assigned before its lookup.
                                        missingId = R.id.root_view;
                                    }
                                }
                            } else {
                                missingId = R.id.llUnlock;
                            }
                        } else {
                            missingId = R.id.llMenuAction;
                        }
                    } else {
                        missingId = R.id.llDetail;
                    }
                } else {
                    missingId = R.id.llDelete;
                }
            } else {
                missingId = R.id.id_vp;
            }
        }
        // getResourceName gives the fully qualified form of the id, including its type and entry
        // name, so the message names exactly which view was absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
