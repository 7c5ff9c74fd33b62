/*
 * A full-screen photo viewer inside a locked area. It turns each path in App.viewerPaths into a
 * PhotoItem, shows the items in a ViewPager2 through MediaPagerAdapter, and opens at the page
 * given by the "START" intent extra. onCreate must run first: it checks the inflated layout,
 * builds the binding and fills the fields that the other methods read. The delete, unlock, detail
 * and back controls all go through onClick. Delete and unlock open one shared confirmation dialog,
 * and detail reads size, pixel size and modification time from the file of the current page.
 */
package com.bralarel.calculator.vault.slideview.photo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.bralarel.calculator.vault.App;
import com.bralarel.calculator.vault.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;

import ads.AdHelper;

import app.vault.listeners.LockBaseActivity;

import compat.CutoutCompat;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import databinding.ViewPhotoBinding;

import gallery.MediaDeleteListener;
import gallery.MediaPagerAdapter;

import anim.LayoutAnimationBinding;

import gallery.DialogDismissListener;

import photo.PhotoItem;

import viewer.AnimationEndListener;
import viewer.ViewerPageCallback;

import views.ViewFinder;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The activity is its own click listener, so one onClick serves every control wired in onCreate.
 * The views and the photo list are public fields filled by onCreate, so any method below needs
 * onCreate to have run.
 */
public class ViewPhotoActivity extends LockBaseActivity implements View.OnClickListener {

    /**
     * Page to open first, read from the "START" extra in onCreate; it stays 0 when the extra is
     * absent.
     */
    public int startIndex = 0;

    public TextView permissionText;
    public MaterialButton button;

    public MediaPagerAdapter adapter;
    public ViewPager2 viewPager;
    /**
     * Holds one entry per viewer path, in the same order as the pager pages, so
     * viewPager.getCurrentItem() indexes straight into it.
     */
    public ArrayList<PhotoItem> photoItems;
    public LinearLayout menuActionLayout, deleteLayout, unlockLayout, detailLayout;

    public final String TAG = "ViewPhotoActivity";
    public final String logTag = TAG;
    public FrameLayout rootView;
    public int state = 0;
    /**
     * Set only by onCreate once every required view is found; it stays null if any is missing,
     * which onCreate turns into an exception.
     */
    public ViewPhotoBinding binding;

    @Override
    public final void onScreenLocked() {
        // Shows the lock overlay over the photo pager; onScreenReady hides it again.
        LockScreenBinding lockScreenBinding = binding.lockScreen;
        lockScreenBinding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onScreenReady() {
        LockScreenBinding lockScreenBinding = binding.lockScreen;
        lockScreenBinding.root.setVisibility(View.GONE);
    }

    /**
     * State 2 runs the lock animation forward at normal speed, state 1 runs the same animation
     * backwards, and any other value shows the idle animation instead. For example,
     * playLockAnimation(1) shows lockAnimation, hides idleAnimation, sets speed -1.0 and then
     * plays it.
     */
    public final void playLockAnimation(int state) {
        binding.layoutAnimation.container.setVisibility(View.VISIBLE);
        if (state == 2) {
            binding.layoutAnimation.lockAnimation.setVisibility(View.VISIBLE);
            binding.layoutAnimation.idleAnimation.setVisibility(View.GONE);
            binding.layoutAnimation.lockAnimation.setSpeed(1.0F);
        } else if (state == 1) {
            binding.layoutAnimation.lockAnimation.setVisibility(View.VISIBLE);
            binding.layoutAnimation.idleAnimation.setVisibility(View.GONE);
            binding.layoutAnimation.lockAnimation.setSpeed(-1.0F);
        } else {
            binding.layoutAnimation.lockAnimation.setVisibility(View.GONE);
            binding.layoutAnimation.idleAnimation.setVisibility(View.VISIBLE);
        }

        // Each listener gets this activity and a code for the animation it is attached to: 0 for
        // idle, 1 for lock.
        binding.layoutAnimation.idleAnimation.addAnimatorListener(new AnimationEndListener(this, 0));
        binding.layoutAnimation.lockAnimation.addAnimatorListener(new AnimationEndListener(this, 1));
        // The shared background animation plays whatever state was passed.
        binding.layoutAnimation.backgroundAnimation.playAnimation();
        // This repeats the test above, so the animation that was made visible is the one that
        // plays.
        if (state == 2 || state == 1) {
            binding.layoutAnimation.lockAnimation.playAnimation();
        } else {
            binding.layoutAnimation.idleAnimation.playAnimation();
        }
    }

    /**
     * The menu bar and the top back bar always change together, so the controls appear and vanish
     * as one.
     */
    public final void setMenuVisible(boolean visible) {
        if (visible) {
            menuActionLayout.setVisibility(View.VISIBLE);
            binding.rlTopBack.setVisibility(View.VISIBLE);
        } else {
            menuActionLayout.setVisibility(View.GONE);
            binding.rlTopBack.setVisibility(View.GONE);
        }
    }

    /**
     * position selects the action. 0 fills the dialog with delete texts and the delete button
     * style, 1 with unlock texts and the blue style, and any other value leaves the layout's own
     * texts.
     */
    public final void showConfirmDialog(ViewPhotoActivity context, int position) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_confirm_delete);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        FrameLayout tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvTitlePopup = dialog.findViewById(R.id.tvTitlePopup);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        FrameLayout tvOK = dialog.findViewById(R.id.tvOK);
        TextView tvPosButton = dialog.findViewById(R.id.tvPosButton);

        if (position == 0) {
            tvTitlePopup.setText(getResources().getString(R.string.delete));
            tvMsg.setText(getResources().getString(R.string.msg_delete));
            tvPosButton.setText(getString(R.string.yes_delete));
            tvOK.setBackgroundResource(R.drawable.bg_button_delete);
        } else if (position == 1) {
            tvTitlePopup.setText(getResources().getString(R.string.unlock));
            tvMsg.setText(getResources().getString(R.string.msg_unlock));
            tvPosButton.setText(getString(R.string.unlock));
            tvOK.setBackgroundResource(R.drawable.bg_button_blue);
        }

        tvCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
        // The same position is passed to MediaDeleteListener along with the dialog and this
        // activity, so the OK handler receives the action the dialog offered.
        tvOK.setOnClickListener(new MediaDeleteListener(position, 2, dialog, this));
        dialog.show();
    }

    /**
     * This only defers to the default back handling; the back button handled in onClick ends up
     * here too.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Delete and unlock share showConfirmDialog and differ only in the position 0 or 1 they
        // pass.
        if (view.getId() == R.id.llDelete) {
            Log.d(TAG, "delete");
            showConfirmDialog(this, 0);
        } else if (view.getId() == R.id.llUnlock) {
            Log.d(TAG, "unlock");
            showConfirmDialog(this, 1);
        } else if (view.getId() == R.id.llDetail) {
            Log.d(TAG, "detail");
            // This guard keeps getCurrentItem from indexing an empty list when App.viewerPaths
            // held no paths.
            if (!photoItems.isEmpty()) {
                int pagerCurrentPos = viewPager.getCurrentItem();
                PhotoItem photoItem = photoItems.get(pagerCurrentPos);

                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_detail);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                CardView tvOK = dialog.findViewById(R.id.tvOK);
                TextView tvFileName = dialog.findViewById(R.id.tvFileName);
                // Removes every occurrence of that marker text from the stored file name before
                // showing it; a name without it is shown unchanged.
                tvFileName.setText(photoItem.name.replace("aebcd.qwyreyfddytponz", ""));

                ImageView imageView = dialog.findViewById(R.id.imageView);
                Glide.with(this).load(photoItem.uri.getPath()).apply(new RequestOptions()).into(imageView);

                TextView tvTimeSize = dialog.findViewById(R.id.tvTimeSize);
                TextView tvResolution = dialog.findViewById(R.id.tvResolution);
                TextView tvLastModify = dialog.findViewById(R.id.tvLastModify);

                // photoItem.uri came from Uri.fromFile in onCreate, so its path is the original
                // file path.
                File file = new File(photoItem.uri.getPath());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile reads only the image header and fills
                // outWidth and outHeight without building a bitmap. If decoding fails, both are
                // set to -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;

                // Shown as width x height; a 4000 by 3000 image gives "4000x3000".
                tvResolution.setText(imageWidth + "x" + imageHeight);
                // File.length() gives 0 for a file that does not exist, and lastModified() then
                // also gives 0, which formats as the start of the epoch.
                String fileSize =
                        Formatter.formatShortFileSize(this, file.length());

                tvTimeSize.setText(getString(R.string.size) + ": " + fileSize);
                // Date and time use the device's default locale and style.
                tvLastModify.setText(DateFormat.getDateTimeInstance().format(new Date(file.lastModified())));
                tvOK.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
            }
        } else if (view.getId() == R.id.frbackButton) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent so it can become the whole content view below.
        View view = getLayoutInflater().inflate(R.layout.activity_view_photo, null, false);

        // Every required child view must be present; the first missing one is reported
        int missingId;
        // Each step stores the ID it is about to check before looking it up. A break out of this
        // labelled block therefore leaves missingId naming the first view not found and binding
        // still null. Some views are looked up only to prove they exist; they are fetched again
        // with findViewById further down.
        bindViews:
        {
            missingId = R.id.fl_admob_holder;
            FrameLayout admobHolder = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_admob_holder);
            if (admobHolder == null) break bindViews;

            missingId = R.id.frbackButton;
            FrameLayout backButton = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frbackButton);
            if (backButton == null) break bindViews;

            missingId = R.id.id_button;
            if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.id_button) == null) break bindViews;

            missingId = R.id.id_tv_video_title;
            TextView videoTitle = (TextView) ViewFinder.findChildViewById(view, R.id.id_tv_video_title);
            if (videoTitle == null) break bindViews;

            missingId = R.id.id_vp;
            if ((ViewPager2) ViewFinder.findChildViewById(view, R.id.id_vp) == null) break bindViews;

            missingId = R.id.layout_animation;
            View layoutAnimationView = ViewFinder.findChildViewById(view, R.id.layout_animation);
            if (layoutAnimationView == null) break bindViews;
            // The nested layout gets its own binding object, so its inner views are reached
            // through binding.layoutAnimation.
            LayoutAnimationBinding layoutAnimation = LayoutAnimationBinding.bind(layoutAnimationView);

            missingId = R.id.llDelete;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.llDelete) == null) break bindViews;

            missingId = R.id.llDetail;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.llDetail) == null) break bindViews;

            missingId = R.id.llMenuAction;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.llMenuAction) == null) break bindViews;

            missingId = R.id.llUnlock;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.llUnlock) == null) break bindViews;

            missingId = R.id.lockScreen;
            View lockScreenView = ViewFinder.findChildViewById(view, R.id.lockScreen);
            if (lockScreenView == null) break bindViews;
            LockScreenBinding lockScreen = LockScreenBinding.bind(lockScreenView);

            missingId = R.id.rlTopBack;
            RelativeLayout topBack = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlTopBack);
            if (topBack == null) break bindViews;

            missingId = R.id.root_view;
            FrameLayout rootLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.root_view);
            if (rootLayout == null) break bindViews;

            missingId = R.id.tv_permission;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_permission) == null) break bindViews;

            binding = new ViewPhotoBinding((FrameLayout) view, admobHolder, backButton, videoTitle,
                    layoutAnimation, lockScreen, topBack, rootLayout);
        }
        // This is reached both after a full pass and after a break; only the break path leaves
        // binding null. The message carries the full resource name of missingId.
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        FrameLayout root = (FrameLayout) view;
        setContentView(root);

        // Display cutouts are handled only from API 28 (Android P), so CutoutCompat is applied to
        // the window attributes only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutCompat.apply(getWindow().getAttributes());
        }
        final Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decor, so the photo can
        // reach under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        int uiOptions = window.getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        // OR-ing a bit into a value leaves it unchanged only when that bit is already set, so this
        // is true exactly when that flag is on.
        boolean isImmersiveModeEnabled = ((uiOptions | 0x00001000) == uiOptions);
        if (isImmersiveModeEnabled) {
            Log.i(TAG, "Turning immersive mode mode off. ");
        } else {
            Log.i(TAG, "Turning immersive mode mode on.");
        }
        // Toggle sticky immersive mode: hide navigation and status bars, or show them again
        newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.getDecorView().setSystemUiVisibility(newUiOptions);

        // These lookups return the same views the binding check found; onClick and setMenuVisible
        // work through these fields.
        rootView = findViewById(R.id.root_view);
        viewPager = findViewById(R.id.id_vp);
        menuActionLayout = findViewById(R.id.llMenuAction);
        deleteLayout = findViewById(R.id.llDelete);
        unlockLayout = findViewById(R.id.llUnlock);
        detailLayout = findViewById(R.id.llDetail);
        // All three menu actions and the back button route to this activity's onClick.
        deleteLayout.setOnClickListener(this);
        unlockLayout.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        binding.frbackButton.setOnClickListener(this);

        permissionText = findViewById(R.id.tv_permission);
        button = findViewById(R.id.id_button);

        photoItems = new ArrayList<>();
        Intent intent = getIntent();
        this.startIndex = intent.getIntExtra("START", 0);

        ArrayList<PhotoItem> data = new ArrayList<>();
        // Builds one item per path held in App.viewerPaths, in the same order, so an index from the
        // caller lines up with the page index; an empty list gives an empty pager.
        for (String photoLink : (ArrayList<String>) App.viewerPaths) {
            String file = new File(photoLink).getName();
            Uri uriPath = Uri.fromFile(new File(photoLink));
            PhotoItem item = new PhotoItem();
            item.name = file;
            item.uri = uriPath;
            data.add(item);
        }
        photoItems = data;
        adapter = new MediaPagerAdapter(this, data);
        viewPager.setAdapter(adapter);
        // false jumps straight to the start page without a scroll animation. It is called after
        // setAdapter so the pager has pages to choose from.
        viewPager.setCurrentItem(startIndex, false);

        // Page changes are reported to ViewerPageCallback, which receives this activity and the
        // value 3.
        viewPager.registerOnPageChangeCallback(new ViewerPageCallback(this, 3));

        // The permission text and its button are part of the layout but stay hidden in this
        // viewer.
        permissionText.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        LockScreenBinding lockScreenBinding = binding.lockScreen;
        // The lock overlay's root is bound again and handed to initLockScreen from
        // LockBaseActivity.
        initLockScreen(LockScreenBinding.bind(lockScreenBinding.root));
        // The ad is loaded into the fl_admob_holder frame that the binding check required.
        AdHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_admob_holder), true);
    }
}
