/*
 * Shows a swipeable full-screen pager over the paths held in App.viewerPaths, opening at the index
 * given by the START intent extra. onCreate binds the layout by hand, turns each path into a
 * MediaItem, attaches a MediaPagerAdapter and a ViewerPageCallback, then sets up the lock overlay
 * and a banner. The delete, unlock and detail bars share one click handler. Delete and unlock open
 * a confirm dialog whose OK button hands the choice to MediaDeleteListener. Detail reads the
 * current page's file with MediaMetadataRetriever and fills an info popup. The LockBaseActivity
 * hooks toggle the lock overlay, and playAnimation drives the overlay animations.
 */
package com.bralarel.calculator.vault.slideview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdHelper;

import anim.LayoutAnimationBinding;

import app.vault.listeners.LockBaseActivity;

import com.bralarel.calculator.vault.App;
import com.bralarel.calculator.vault.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;

import databinding.ActivityPreviewVideoBinding;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import gallery.DialogDismissListener;
import gallery.MediaDeleteListener;
import gallery.MediaItem;
import gallery.MediaPagerAdapter;
import gallery.OverlayAnimatorListener;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import views.ViewFinder;

import storage.AppStorage;

import viewer.ViewerPageCallback;

public class PreViewVideoActivity extends LockBaseActivity implements View.OnClickListener {


    /**
     * Set in onCreate. Its current item is the index the detail dialog uses to pick an entry from
     * fileItems.
     */
    public ViewPager2 viewPager;
    /**
     * Read from the START extra, falling back to 0 when the extra is absent, and applied to the
     * pager once the adapter is set.
     */
    public int startPosition = 0;
    public final String TAG = "PreViewVideoActivity";
    public final String logTag = TAG;

    /**
     * Replaced in onCreate by the list built from App.viewerPaths. The same list is given to the
     * adapter and is indexed by the pager's current item.
     */
    public ArrayList<MediaItem> fileItems;
    public MediaPagerAdapter adapter;
    public int pageState = 0;
    public MaterialButton actionButton;
    public TextView permissionText;
    public LinearLayout deleteLayout;
    public LinearLayout unlockLayout;
    public LinearLayout detailLayout;
    public ViewGroup rootView;
    /**
     * Assigned only when every required view is found in onCreate. All later access through
     * binding depends on that.
     */
    public ActivityPreviewVideoBinding binding;

    /**
     * A locked screen shows the lock overlay, and a ready one hides it. This follows the hooks
     * from LockBaseActivity.
     */
    @Override
    public final void onScreenLocked() {
        binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onScreenReady() {
        binding.lockScreen.root.setVisibility(View.GONE);
    }

    /**
     * Type 2 plays the directional animation at speed 1 and type 1 plays it at speed -1, that is,
     * backwards. Any other value hides it and plays the default animation instead. The base
     * animation plays in every case.
     */
    public final void playAnimation(int type) {
        binding.layoutAnimation.animationContainer.setVisibility(View.VISIBLE);
        if (type == 2) {
            binding.layoutAnimation.directionalAnimation.setVisibility(View.VISIBLE);
            binding.layoutAnimation.defaultAnimation.setVisibility(View.GONE);
            binding.layoutAnimation.directionalAnimation.setSpeed(1.0F);
        } else if (type == 1) {
            binding.layoutAnimation.directionalAnimation.setVisibility(View.VISIBLE);
            binding.layoutAnimation.defaultAnimation.setVisibility(View.GONE);
            binding.layoutAnimation.directionalAnimation.setSpeed(-1.0F);
        } else {
            binding.layoutAnimation.directionalAnimation.setVisibility(View.GONE);
            binding.layoutAnimation.defaultAnimation.setVisibility(View.VISIBLE);
        }
        // Both listeners are added on each call, whichever animation actually plays. The default
        // one is tagged 0 and the directional one 1.
        binding.layoutAnimation.defaultAnimation.addAnimatorListener(new OverlayAnimatorListener(PreViewVideoActivity.this, 0));
        binding.layoutAnimation.directionalAnimation.addAnimatorListener(new OverlayAnimatorListener(this, 1));
        binding.layoutAnimation.baseAnimation.playAnimation();
        if (type == 2 || type == 1) {
            binding.layoutAnimation.directionalAnimation.playAnimation();
        } else {
            binding.layoutAnimation.defaultAnimation.playAnimation();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Dispatch goes by view id. These three ids are the ones registered with this listener in
        // onCreate, and any other id does nothing.
        if (view.getId() == R.id.llDelete) {
            Log.d(TAG, "delete");
            // Type 0 makes showConfirmDialog use the delete wording. Type 1 in the next branch
            // uses the unlock wording.
            showConfirmDialog(this, 0);
        } else if (view.getId() == R.id.llUnlock) {
            Log.d(TAG, "unlock");
            showConfirmDialog(this, 1);
        } else if (view.getId() == R.id.llDetail) {
            Log.d(TAG, "detail");
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.popup_detail);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The page on screen decides which file is described. When the index is not below the
            // list size, for example with an empty list, no dialog is built or shown.
            int position = viewPager.getCurrentItem();
            CardView tvOK = dialog.findViewById(R.id.tvOK);
            if (position < fileItems.size()) {
                TextView tvFileName = dialog.findViewById(R.id.tvFileName);
                // The marker string is removed from the title, so the popup shows the name without
                // it.
                tvFileName.setText(fileItems.get(position).title.replace("aebcd.qwyreyfddytponz", ""));

                ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);

                // Loads the preview from the plain file path that Uri.fromFile produced in
                // onCreate.
                Glide.with(this).load(fileItems.get(position).uri.getPath()).apply(new RequestOptions()).into(imageView);


                TextView tvTimeSize = dialog.findViewById(R.id.tvTimeSize);
                TextView tvResolution = dialog.findViewById(R.id.tvResolution);
                TextView tvLastModify = dialog.findViewById(R.id.tvLastModify);
                // Any other failure in here skips dialog.show(), so no detail dialog appears. An
                // unreadable file, a null frame or a missing duration still shows the dialog. The
                // stack trace is still printed.
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(fileItems.get(position).uri.getPath());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    Bitmap bmp = retriever.getFrameAtTime();
                    // getFrameAtTime() can return null; the resolution then stays empty.
                    if (bmp != null) {
                        int picHeight = bmp.getHeight();
                        int picWidth = bmp.getWidth();
                        // Width comes first. A frame 1920 pixels wide and 1080 high shows as
                        // 1920x1080.
                        tvResolution.setText(picWidth+"x"+picHeight);
                    }
                    // extractMetadata yields null when the duration key is absent; that shows as 0:00.
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The duration arrives as a decimal string of milliseconds. For example,
                    // "90500" becomes 90500 ms before AppStorage.formatDuration formats it.
                    long timeInMillisec = duration == null ? 0 : Long.parseLong(duration);
                    File video = new File(fileItems.get(position).uri.getPath());
                    String formattedFileSize =
                            Formatter.formatShortFileSize(this, video.length());
                    tvTimeSize.setText(AppStorage.formatDuration(timeInMillisec) +"  "+ getString(R.string.size)+": "+formattedFileSize);
                    Date lastModDate = new Date(video.lastModified());
                    // Uses the default date and time style of the device locale.
                    DateFormat formatter = DateFormat.getDateTimeInstance();
                    String date_modify = formatter.format(lastModDate);
                    tvLastModify.setText(date_modify);
                    try {
                        // release() is declared to throw IOException. It is rethrown unchecked
                        // here, so the outer catch takes it and dialog.show() below is not
                        // reached.
                        retriever.release();
                    } catch (IOException ex) {
                        throw new RuntimeException(ex);
                    }
                    // OK here only dismisses. The listener gets tag 0, while the confirm dialog's
                    // cancel button uses 1.
                    tvOK.setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is later cast to FrameLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.activity_preview_video, null, false);
        // Set just before each lookup. After a break it holds the id of the first lookup that
        // returned null.
        int missingId;
        // Bind the inflated layout by hand; a missing view fails with its resource name.
        bind:
        {
            missingId = R.id.fl_admob_holder;
            FrameLayout adHolder = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_admob_holder);
            if (adHolder == null) break bind;
            missingId = R.id.id_button;
            MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, R.id.id_button);
            if (button == null) break bind;
            missingId = R.id.id_vp;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.id_vp);
            if (pager == null) break bind;
            missingId = R.id.layout_animation;
            View animationView = ViewFinder.findChildViewById(view, R.id.layout_animation);
            if (animationView == null) break bind;
            // The included animation and lock layouts get their own nested bindings from the root
            // views just found.
            LayoutAnimationBinding animationBinding = LayoutAnimationBinding.bind(animationView);
            missingId = R.id.llDelete;
            LinearLayout llDelete = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llDelete);
            if (llDelete == null) break bind;
            missingId = R.id.llDetail;
            LinearLayout llDetail = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llDetail);
            if (llDetail == null) break bind;
            missingId = R.id.llMenuAction;
            LinearLayout llMenuAction = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llMenuAction);
            if (llMenuAction == null) break bind;
            missingId = R.id.llUnlock;
            LinearLayout llUnlock = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llUnlock);
            if (llUnlock == null) break bind;
            missingId = R.id.lockScreen;
            View lockView = ViewFinder.findChildViewById(view, R.id.lockScreen);
            if (lockView == null) break bind;
            LockScreenBinding lockBinding = LockScreenBinding.bind(lockView);
            missingId = R.id.root_view;
            RelativeLayout rootLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.root_view);
            if (rootLayout == null) break bind;
            missingId = R.id.tv_permission;
            TextView tvPermission = (TextView) ViewFinder.findChildViewById(view, R.id.tv_permission);
            if (tvPermission == null) break bind;

            binding = new ActivityPreviewVideoBinding((FrameLayout) view, adHolder, button, pager, animationBinding,
                    llDelete, llDetail, llMenuAction, llUnlock, lockBinding, rootLayout, tvPermission);
            // The success path starts here. It runs only after all twelve views passed the checks
            // above.
            setContentView(binding.getRoot());
            // These fields are looked up by id on the content view that was just set.
            rootView = (ViewGroup) findViewById(R.id.root_view);
            viewPager = (ViewPager2) findViewById(R.id.id_vp);
            LinearLayout detailAction = (LinearLayout) findViewById(R.id.llMenuAction);
            deleteLayout = (LinearLayout) findViewById(R.id.llDelete);
            unlockLayout = (LinearLayout) findViewById(R.id.llUnlock);
            detailLayout = (LinearLayout) findViewById(R.id.llDetail);
            // The activity itself listens on all three action bars, and onClick tells them apart
            // by id.
            deleteLayout.setOnClickListener(this);
            unlockLayout.setOnClickListener(this);
            detailLayout.setOnClickListener(this);
            permissionText = (TextView) findViewById(R.id.tv_permission);
            actionButton = (MaterialButton) findViewById(R.id.id_button);

            fileItems = new ArrayList<>();
            Intent intent = getIntent();
            startPosition = intent.getIntExtra("START", 0);
            ArrayList<MediaItem> mediaItems = new ArrayList<>();
            // Every entry in App.viewerPaths is treated as a file path. The title is the file name,
            // and the Uri is made from the file so that uri.getPath() gives it back later.
            for (String path: (ArrayList<String>) App.viewerPaths){
                File file = new File(path);
                mediaItems.add(new MediaItem(file.getName(), Uri.fromFile(file)));
            }
            fileItems = mediaItems;
            adapter = new MediaPagerAdapter(this, fileItems);
            viewPager.setAdapter(adapter);
            // false jumps to the page with no scroll animation. This call comes after setAdapter,
            // so the pages already exist.
            viewPager.setCurrentItem(startPosition, false);

            // The permission text and the action button are hidden as soon as the screen opens.
            permissionText.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);

            // The value 2 is passed to the page callback, which from now on receives this pager's
            // page changes.
            ViewerPageCallback pageCallback = new ViewerPageCallback(this, 2);
            viewPager.registerOnPageChangeCallback(pageCallback);
            // Binds the lock overlay again from its root and hands it to LockBaseActivity's
            // initLockScreen.
            initLockScreen(LockScreenBinding.bind(binding.lockScreen.root));
            // The banner is placed in the holder frame that was checked for during binding. The
            // true flag is passed through unchanged.
            AdHelper.loadBanner(this, (FrameLayout) findViewById(R.id.fl_admob_holder), true);
            return;
        }
        // Reached only through a break out of the block, because the success path returns.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Type 0 sets the delete title, message, button text and delete background. Type 1 sets the
     * unlock texts and a blue background. Any other value keeps the layout's own text and
     * background.
     */
    public final void showConfirmDialog(PreViewVideoActivity context, int type) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(com.bralarel.calculator.vault.R.layout.popup_confirm_delete);
        // A transparent window background lets only the layout's own shape show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These lookups need setContentView to run first. They return views only if
        // popup_confirm_delete contains these ids.
        FrameLayout tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvTitlePopup = dialog.findViewById(R.id.tvTitlePopup);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        FrameLayout tvOK = dialog.findViewById(R.id.tvOK);
        TextView tvPosButton = dialog.findViewById(R.id.tvPosButton);

        if (type == 0) {
            tvTitlePopup.setText(getResources().getString(R.string.delete));
            tvMsg.setText(getResources().getString(R.string.msg_delete));
            tvPosButton.setText(getString(R.string.yes_delete));
            tvOK.setBackgroundResource(R.drawable.bg_button_delete);
        } else if (type == 1) {
            tvTitlePopup.setText(getResources().getString(R.string.unlock));
            tvMsg.setText(getResources().getString(R.string.msg_unlock));
            tvPosButton.setText(getString(R.string.unlock));
            tvOK.setBackgroundResource(R.drawable.bg_button_blue);

        }
        // Cancel dismisses with tag 1. OK passes the type, a 0, the dialog and this activity to
        // MediaDeleteListener, so the choice made here reaches that listener.
        tvCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
        tvOK.setOnClickListener(new MediaDeleteListener(type, 0, dialog, this));
        dialog.show();
    }
}
