package com.bralarel.calculator.vault;

import static com.bralarel.calculator.vault.PhotosTest.clickRow;
import static com.bralarel.calculator.vault.PhotosTest.confirm;
import static com.bralarel.calculator.vault.PhotosTest.mediaStore;
import static com.bralarel.calculator.vault.PhotosTest.openTile;
import static com.bralarel.calculator.vault.PhotosTest.pick;
import static com.bralarel.calculator.vault.PhotosTest.row;
import static com.bralarel.calculator.vault.PhotosTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.bralarel.calculator.vault.slideview.PreViewVideoActivity;
import com.bralarel.calculator.vault.slideview.ViewVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import storage.AppStorage;
import views.ViewFinder;

/** Videos: add from the device into the vault, preview with details, play and pause, unlock, delete. */
@RunWith(AppTestRunner.class)
public class VideosTest {
    /**
     * Writes 12 bytes that begin like an MP4 header ("ftyp", brand "mp42"). Those 12 bytes are the
     * "12 B" shown when the retriever cannot read the file.
     */
    static File video(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        return file;
    }

    /**
     * Idles the main looper so ViewPager2 binds its pages. Child 0 of ViewPager2 is its inner
     * RecyclerView, and the current page is read from it.
     */
    static View page(RecyclerView.Adapter<?> adapter, androidx.viewpager2.widget.ViewPager2 pager) {
        shadowOf(Looper.getMainLooper()).idle();
        return row((RecyclerView) pager.getChildAt(0), pager.getCurrentItem());
    }

    /**
     * A down and an up 10 ms apart at (5,5), dispatched as touches so gesture handling sees a real
     * tap, not performClick.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Before
    public void setUp() {
        // Lottie tasks run inline on the calling thread instead of waiting on its executor.
        LottieTask.EXECUTOR = Runnable::run;
        // These statics outlive a single test in the JVM, so they are reset before each one.
        App.viewerPaths.clear();
        App.filesChanged = false;
        ViewFinder.lastClickTime = 0;
    }

    @Test
    public void addPreviewPlayUnlockAndDeleteVideos() throws Exception {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File one = video(movies, "one.mp4");
        File two = video(movies, "two.mp4");
        mediaStore(3, one, two);
        ActivityController<VideoActivity> controller = openTile(1, VideoActivity.class);
        VideoActivity videos = controller.get();

        // Add both: TaskRunner kind 4 moves them into the video vault off the main thread.
        videos.binding.tvAddMedia.performClick();
        // Answers the picker with rows 0 and 1, as if both were chosen.
        shadowOf(videos).receiveResult(shadowOf(videos).peekNextStartedActivity(), Activity.RESULT_OK, pick(videos, 0, 1));
        waitFor(() -> videos.fileItems.size() == 2);
        // Moved, not copied: the original is gone.
        assertFalse(one.exists());
        assertEquals(2, AppStorage.getVideoDir().listFiles().length);

        // Preview the first, with its details.
        clickRow(videos.binding.recyclerView, 0);
        PreViewVideoActivity preview = Robolectric.buildActivity(PreViewVideoActivity.class,
                shadowOf(videos).getNextStartedActivity()).setup().get();
        assertEquals(2, preview.adapter.getItemCount());
        String path = preview.fileItems.get(0).uri.getPath();
        // Registered for the vault path before the details open. 65000 ms shows as 1:05, and the
        // 16x9 frame gives the resolution.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        preview.findViewById(R.id.llDetail).performClick();
        TextView timeSize = ShadowDialog.getLatestDialog().findViewById(R.id.tvTimeSize);
        assertTrue(timeSize.getText().toString().startsWith("1:05"));
        assertEquals("16x9", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvResolution)).getText().toString());

        // Play it, then pause it with a tap.
        page(preview.adapter, preview.viewPager).findViewById(R.id.iv_play_video).performClick();
        ViewVideoActivity player = Robolectric.buildActivity(ViewVideoActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        assertEquals(2, player.adapter.getItemCount());
        View zoom = page(player.adapter, player.viewPager).findViewById(R.id.zoomLayout);
        // The first tap leaves the player unpaused; the second pauses it.
        tap(zoom);
        assertFalse(player.paused);
        tap(zoom);
        assertTrue(player.paused);

        // Unlock the shown video (back to DCIM), then delete the other (to the recycle bin).
        String unlocked = new File(path).getName();
        preview.findViewById(R.id.llUnlock).performClick();
        confirm();
        // The unlocked video lands in DCIM under the same name. The move finishes later, hence the
        // wait.
        waitFor(() -> new File(new File(Environment.getExternalStorageDirectory(), "DCIM"), unlocked).exists());
        // After the unlock, the other video is item 0. Its title is the file name it gets in the
        // bin.
        String deleted = preview.fileItems.get(0).title;
        preview.findViewById(R.id.llDelete).performClick();
        confirm();
        assertTrue(new File(AppStorage.getRecycleDir(), deleted).exists());
        // With nothing left, the preview finishes.
        assertTrue(preview.isFinishing());

        // Pausing and resuming reloads the list, which is now empty.
        controller.pause().resume();
        assertTrue(videos.fileItems.isEmpty());
        assertEquals(View.VISIBLE, videos.binding.llEmpty.getVisibility());
    }

    @Test
    public void detailsShowForAVideoWithAHashInItsNameThatTheRetrieverCannotRead() throws Exception {
        File clip = video(AppStorage.getVideoDir(), "clip #1.mp4");
        // The retriever throws for this path, so the details fall back to 0:00 and the 12-byte
        // size.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(clip.getPath()), new IllegalArgumentException());
        VideoActivity videos = openTile(1, VideoActivity.class).get();
        clickRow(videos.binding.recyclerView, 0);
        PreViewVideoActivity preview = Robolectric.buildActivity(PreViewVideoActivity.class,
                shadowOf(videos).getNextStartedActivity()).setup().get();
        // Two spaces separate the time from the size.
        String details = "0:00  " + preview.getString(R.string.size) + ": 12 B";
        preview.findViewById(R.id.llDetail).performClick();
        assertEquals(details, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTimeSize)).getText().toString());

        page(preview.adapter, preview.viewPager).findViewById(R.id.iv_play_video).performClick();
        ViewVideoActivity player = Robolectric.buildActivity(ViewVideoActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        player.findViewById(R.id.llDetail).performClick();
        assertEquals(details, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTimeSize)).getText().toString());
    }

    @Test
    public void selectedVideosAreUnhiddenToDcimOrDeletedToTheRecycleBin() throws Exception {
        File a = video(AppStorage.getVideoDir(), "a.mp4");
        File b = video(AppStorage.getVideoDir(), "b.mp4");
        VideoActivity videos = openTile(1, VideoActivity.class).get();
        RecyclerView list = videos.binding.recyclerView;

        // A long press starts the selection; a tap then adds a video instead of opening it.
        row(list, 0).performLongClick();
        clickRow(list, 1);
        // Nothing starts: in selection mode a tap selects instead of opening.
        assertNull(shadowOf(videos).getNextStartedActivity());
        assertEquals("2 " + videos.getString(R.string.items), videos.binding.countText.getText().toString());
        // Back leaves selection mode and hides the action bar.
        videos.onBackPressed();
        assertFalse(videos.selectionMode);
        assertEquals(View.GONE, videos.binding.llAction.getVisibility());

        String first = videos.fileItems.get(0).name;
        row(list, 0).performLongClick();
        videos.binding.btnUnhide.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
        // The animation overlay shows while the unhide runs.
        assertEquals(View.VISIBLE, videos.binding.animation.animationRoot.getVisibility());
        waitFor(() -> videos.fileItems.size() == 1);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(new File(dcim, first).exists());

        String second = videos.fileItems.get(0).name;
        row(list, 0).performLongClick();
        videos.binding.btnDelete.performClick();
        confirm();
        waitFor(() -> videos.binding.llEmpty.getVisibility() == View.VISIBLE);
        assertTrue(videos.fileItems.isEmpty());
        assertTrue(new File(AppStorage.getRecycleDir(), second).exists());
        // Both files have left the vault, one to DCIM and one to the bin.
        assertFalse(a.exists() || b.exists());
    }

    @Test
    public void videoFoldersTakePickedVideosAndRenames() throws Exception {
        File one = video(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "one.mp4");
        mediaStore(3, one);
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        videos.binding.tvNewFolder.performClick();
        // Adding with the default name makes "New folder".
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAdd).performClick();
        assertTrue(new File(AppStorage.getVideoDir(), "New folder").isDirectory());

        // Inside the folder, a picked video goes into it (TaskRunner 4, folder branch).
        clickRow(videos.binding.recyclerView, 0);
        // navDepth 1 means the list is inside the folder.
        assertEquals(1, videos.navDepth);
        videos.binding.tvAddMedia.performClick();
        shadowOf(videos).receiveResult(shadowOf(videos).peekNextStartedActivity(), Activity.RESULT_OK, pick(videos, 0));
        waitFor(() -> videos.folderItems.size() == 1);
        assertTrue(new File(AppStorage.getVideoDir(), "New folder/one.mp4").exists());

        videos.binding.tvRename.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtNameFolder)).setText("Clips");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAdd).performClick();
        // The rename finishes later, so this waits until the item's path carries the new name.
        waitFor(() -> videos.folderItems.size() == 1 && videos.folderItems.get(0).path.contains("Clips"));
        assertEquals("Clips", videos.binding.folderTitle.getText().toString());
        assertEquals(new File(AppStorage.getVideoDir(), "Clips/one.mp4").getPath(), videos.folderItems.get(0).path);
    }
}
