package com.bralarel.calculator.vault;

import static com.bralarel.calculator.vault.PhotosTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;

import com.bralarel.calculator.vault.slideview.recycle.ViewRecycleActivity;
import events.LockEvent;
import storage.AppStorage;

@RunWith(AppTestRunner.class)
public class RecycleBinTest {
    /**
     * One day in milliseconds is 86,400,000. It is a long because 30 * DAY is 2,592,000,000, which
     * is past int's maximum of 2,147,483,647.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        FilesTest.setUpStorage();
    }

    /**
     * Backdates the file's modified time by age. The bin ages its items by that time.
     */
    static File deleted(String name, long age) throws Exception {
        File file = FilesTest.write(AppStorage.getRecycleDir(), name);
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    static RecycleBinActivity bin() {
        return PhotosTest.openTile(4, RecycleBinActivity.class).get();
    }

    @Test
    public void theBinListsItsItemsAndPurgesThoseOlderThan30Days() throws Exception {
        deleted("photo.jpg", 0);
        deleted("clip.mp4", DAY);
        // One minute either side of 30 days: the edge file stays and the older one is purged.
        File edge = deleted("edge.jpg", 30 * DAY - 60_000);
        File old = deleted("old.jpg", 30 * DAY + 60_000);
        RecycleBinActivity bin = bin();
        // Three of four are listed, because the expired file is left out at once. Its deletion
        // finishes later, hence the wait.
        assertEquals(3, bin.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, bin.binding.llEmpty.getVisibility());
        waitFor(() -> !old.exists());
        assertTrue(edge.exists());

        // A LockEvent on the default bus covers the bin with its lock screen.
        EventBus.getDefault().post(new LockEvent());
        assertEquals(View.VISIBLE, bin.binding.lockScreen.root.getVisibility());
    }

    @Test
    public void selectAllThenDeleteEmptiesTheBinForGood() throws Exception {
        File photo = deleted("photo.jpg", 0);
        File clip = deleted("clip.mp4", 0);
        RecycleBinActivity bin = bin();
        RecyclerView grid = bin.binding.recyclerView;
        // A long press starts selection, which shows Select all.
        grid.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, bin.binding.llAll.getVisibility());
        bin.binding.llAll.performClick();
        // After confirming, the files are deleted for good, not put back in DCIM.
        bin.findViewById(R.id.add_fab).performClick();
        FilesTest.confirm();
        waitFor(() -> bin.binding.llEmpty.getVisibility() == View.VISIBLE);
        assertFalse(clip.exists());
        assertFalse(photo.exists());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo.jpg").exists());
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, bin.binding.llAll.getVisibility());
    }

    /**
     * Taps a cell, checks that it starts the viewer, and builds the viewer from that intent.
     * Idling the main looper lets the pager bind its pages.
     */
    static ViewRecycleActivity open(RecycleBinActivity bin, int cell) {
        bin.binding.recyclerView.getChildAt(cell).performClick();
        Intent intent = shadowOf(bin).getNextStartedActivity();
        assertEquals(ViewRecycleActivity.class.getName(), intent.getComponent().getClassName());
        ViewRecycleActivity pager = Robolectric.buildActivity(ViewRecycleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    @Test
    public void theViewerRestoresAPhotoToThePhotoVaultAndDeletesForGood() throws Exception {
        File clip = deleted("clip.mp4", DAY);
        File photo = deleted("photo.jpg", 0);
        // Newest first: the photo (age 0) comes before the clip (one day old), so cell 0 is the
        // photo.
        ViewRecycleActivity pager = open(bin(), 0);
        assertEquals(2, pager.recycleItems.size());
        assertEquals("photo.jpg", pager.recycleItems.get(pager.viewPager.getCurrentItem()).name);
        // Unlock restores by extension, so .jpg goes to the photo vault.
        pager.binding.llUnlock.performClick();
        FilesTest.confirm();
        assertFalse(photo.exists());
        assertTrue(new File(AppStorage.getPhotoDir(), "photo.jpg").exists());

        // After the restore, the pager shows the one remaining item.
        assertEquals("clip.mp4", pager.recycleItems.get(pager.viewPager.getCurrentItem()).name);
        // Deleting the last item removes it for good, and the viewer finishes.
        pager.binding.llDelete.performClick();
        FilesTest.confirm();
        assertFalse(clip.exists());
        assertFalse(new File(AppStorage.getVideoDir(), "clip.mp4").exists());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void aRestoredMp4GoesBackToTheVideoVault() throws Exception {
        // A name with a space and # still goes by its .mp4 extension.
        File clip = deleted("clip #2.mp4", 0);
        ViewRecycleActivity pager = open(bin(), 0);
        pager.binding.llUnlock.performClick();
        FilesTest.confirm();
        assertFalse(clip.exists());
        assertTrue(new File(AppStorage.getVideoDir(), "clip #2.mp4").exists());
        assertFalse(new File(AppStorage.getPhotoDir(), "clip #2.mp4").exists());
    }
}
