package com.bralarel.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.bralarel.calculator.vault.slideview.photo.ViewPhotoActivity;
import com.bridenia.hashone.gallery.MediaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import storage.AppStorage;
import views.ViewFinder;

/** Photos: add from the device's gallery into the vault, view, unhide, delete, folders. */
@RunWith(AppTestRunner.class)
public class PhotosTest {
    File pictures;
    File dcim;

    /** The device's MediaStore, listing the files given (media type 1 = image, 3 = video). */
    static void mediaStore(int mediaType, File... files) {
        // Registers this provider under the "media" authority, so MediaStore queries reach it.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                // Only the picker's query is answered; Glide's thumbnail look-ups find nothing.
                for (int i = 0; projection.length == 6 && i < files.length; i++) {
                    // Columns are id from 1, path, MIME type, duration (0 for images, 2000 for
                    // videos), parent folder name and bucket id 7. Every file shares bucket 7,
                    // which reappears in the picker's broadcast.
                    cursor.addRow(new Object[]{i + 1, files[i].getPath(), mediaType == 1 ? "image/jpeg" : "video/mp4",
                            mediaType == 1 ? 0 : 2000, files[i].getParentFile().getName(), 7});
                }
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /**
     * Writes a real 8x6 JPEG, creating the directory if needed. The details dialog later reads
     * "8x6" from it.
     */
    static File jpeg(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s in all. The main looper is idled each round so
     * results posted from background threads are delivered. Fails if the condition never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures and lays out at 1080x1920 so the holder exists. A position with no bound holder
     * throws a NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /**
     * Clicks OK on the latest dialog, then idles so the work it posts runs.
     */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the picker as the screen started it, taps the first folder and the given items, then Done. */
    static Intent pick(Activity opener, int... items) throws InterruptedException {
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), intent.getComponent().getClassName());
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        RecyclerView folders = picker.findViewById(R.id.recyclerViewFolders);
        // The fake MediaStore yields two folder rows, and row 0 is opened.
        waitFor(() -> folders.getAdapter().getItemCount() == 2);
        clickRow(folders, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.findViewById(R.id.recyclerViewImages);
        for (int item : items) {
            clickRow(grid, item);
        }
        // Lets delayed work from the taps run before Done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.binding.textViewDone.performClick();
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    /** The vault home's tile at this position, tapped: the screen it opens, built from its intent. */
    static <T extends Activity> ActivityController<T> openTile(int position, Class<T> screen) {
        // Registers external storage before the vault home is built.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView tiles = main.findViewById(R.id.grid_view_image_text);
        // No item view is passed, and the position doubles as the id.
        tiles.performItemClick(null, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Before
    public void setUp() {
        // Lottie tasks run on the calling thread, so animations load synchronously.
        LottieTask.EXECUTOR = Runnable::run;
        // Static state survives between tests in one JVM, so it is reset before each.
        App.viewerPaths.clear();
        App.filesChanged = false;
        ViewFinder.lastClickTime = 0;
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
    }

    @Test
    public void addViewUnhideAndDeletePhotos() throws Exception {
        // '#' starts a URI fragment, so these names fail if a path goes through a Uri without
        // escaping.
        File a = jpeg(pictures, "a #1.jpg");
        File b = jpeg(pictures, "b #2.jpg");
        File c = jpeg(pictures, "c.jpg");
        mediaStore(1, a, b, c);
        ActivityController<PhotoActivity> controller = openTile(0, PhotoActivity.class);
        PhotoActivity photos = controller.get();
        assertEquals(View.VISIBLE, photos.binding.llEmpty.getVisibility());

        // Add two photos: they move into the vault and leave Pictures.
        photos.binding.tvAddMedia.performClick();
        // The picker's result intent is handed back to the photos screen as its activity result.
        shadowOf(photos).receiveResult(shadowOf(photos).peekNextStartedActivity(), Activity.RESULT_OK, pick(photos, 0, 1));
        assertEquals(2, photos.binding.recyclerView.getAdapter().getItemCount());
        // Adding moves the picked files out of Pictures. c was not picked and stays.
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        assertEquals(2, AppStorage.getPhotoDir().listFiles().length);
        assertEquals(View.GONE, photos.binding.llEmpty.getVisibility());

        // Open the first photo, see its details, unlock it: it goes to DCIM.
        clickRow(photos.binding.recyclerView, 0);
        ViewPhotoActivity viewer = Robolectric.buildActivity(ViewPhotoActivity.class,
                shadowOf(photos).getNextStartedActivity()).setup().get();
        assertEquals(2, viewer.adapter.getItemCount());
        // The name is captured before the unlock removes the item from the viewer.
        String shown = viewer.photoItems.get(0).name;
        viewer.findViewById(R.id.llDetail).performClick();
        // 8x6 is the size written by jpeg().
        assertEquals("8x6", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvResolution)).getText().toString());
        viewer.findViewById(R.id.llUnlock).performClick();
        confirm();
        // The unlocked photo keeps its name in DCIM and leaves the viewer.
        assertTrue(new File(dcim, shown).exists());
        assertEquals(1, viewer.photoItems.size());
        assertTrue(App.filesChanged);

        // Back in the list, the unlocked photo is gone; select the other and delete it: it goes to the recycle bin.
        controller.pause().resume();
        assertEquals(1, photos.fileItems.size());
        String left = photos.fileItems.get(0).name;
        // A long press enters selection mode with this row selected.
        row(photos.binding.recyclerView, 0).performLongClick();
        assertTrue(photos.isSelectionMode);
        photos.binding.btnDelete.performClick();
        confirm();
        // Deletion completes asynchronously.
        waitFor(() -> photos.fileItems.isEmpty());
        assertTrue(new File(AppStorage.getRecycleDir(), left).exists());
        assertFalse(photos.isSelectionMode);
    }

    @Test
    public void newFoldersAreNumberedAndHoldPickedPhotos() throws Exception {
        File a = jpeg(pictures, "a.jpg");
        mediaStore(1, a);
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        // Three adds with the default name give "New folder", "New folder 1" and "New folder 2".
        for (int i = 0; i < 3; i++) {
            photos.binding.tvNewFolder.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvAdd).performClick();
        }
        assertTrue(new File(AppStorage.getPhotoDir(), "New folder").isDirectory());
        assertTrue(new File(AppStorage.getPhotoDir(), "New folder 1").isDirectory());
        assertTrue(new File(AppStorage.getPhotoDir(), "New folder 2").isDirectory());
        assertEquals(3, photos.fileItems.size());

        // Open "New folder" and add the photo there.
        int folder = 0;
        // Searching by name keeps the test independent of list order.
        while (!photos.fileItems.get(folder).name.equals("New folder")) {
            folder++;
        }
        clickRow(photos.binding.recyclerView, folder);
        assertEquals(View.VISIBLE, photos.binding.folderList.getVisibility());
        photos.binding.tvAddMedia.performClick();
        shadowOf(photos).receiveResult(shadowOf(photos).peekNextStartedActivity(), Activity.RESULT_OK, pick(photos, 0));
        assertTrue(new File(AppStorage.getPhotoDir(), "New folder/a.jpg").exists());
        // secondTabAdapter lists the contents of the open folder.
        assertEquals(1, photos.secondTabAdapter.getItemCount());

        // Rename the open folder.
        photos.binding.tvRename.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edtNameFolder)).setText("Trips");
        rename.findViewById(R.id.tvAdd).performClick();
        // Renaming completes asynchronously, so wait until the folder list points into Trips.
        waitFor(() -> photos.folderItems.size() == 1 && photos.folderItems.get(0).path.contains("Trips"));
        assertTrue(new File(AppStorage.getPhotoDir(), "Trips/a.jpg").exists());
        assertEquals("Trips", photos.binding.folderTitle.getText().toString());

        // Back leaves the folder; the list shows the renamed folder.
        photos.onBackPressed();
        assertEquals(View.GONE, photos.binding.folderList.getVisibility());
        assertTrue(photos.fileItems.stream().anyMatch(item -> item.name.equals("Trips")));

        // A name in use makes no second folder.
        photos.binding.tvNewFolder.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtNameFolder)).setText("Trips");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAdd).performClick();
        // A name already in use only shows a toast, and the list keeps three items.
        assertEquals(photos.getString(R.string.folder_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(3, photos.fileItems.size());
    }

    @Test
    public void selectAllUnhidesFoldersIntoDcimAndBackClearsTheSelection() throws Exception {
        // One folder of two photos plus one loose photo gives two top-level items.
        File trip = new File(AppStorage.getPhotoDir(), "Trip");
        jpeg(trip, "x.jpg");
        jpeg(trip, "y.jpg");
        jpeg(AppStorage.getPhotoDir(), "z.jpg");
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        row(photos.binding.recyclerView, 0).performLongClick();
        photos.binding.selectAllIcon.performClick();
        assertTrue(photos.fileItems.stream().allMatch(item -> item.selected));
        // The folder counts as one item, so the count is "2 items".
        assertEquals("2 " + photos.getString(R.string.items), photos.binding.countText.getText().toString());
        photos.onBackPressed();
        assertFalse(photos.isSelectionMode);
        assertTrue(photos.fileItems.stream().noneMatch(item -> item.selected));

        row(photos.binding.recyclerView, 0).performLongClick();
        photos.binding.selectAllIcon.performClick();
        photos.binding.btnUnhide.performClick();
        confirm();
        // Unhiding keeps the folder structure under public DCIM and removes the vault copies.
        waitFor(() -> photos.binding.llEmpty.getVisibility() == View.VISIBLE);
        assertTrue(photos.fileItems.isEmpty());
        File publicDcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(new File(publicDcim, "Trip/x.jpg").exists());
        assertTrue(new File(publicDcim, "Trip/y.jpg").exists());
        assertTrue(new File(publicDcim, "z.jpg").exists());
        assertFalse(trip.exists());
    }

    @Test
    public void aGooglePhotosPickThatNamesNoFileLeavesThePickerOpen() throws Exception {
        // No files, so the picker has nothing local to list.
        mediaStore(1);
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        photos.pickMedia();
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, shadowOf(photos).getNextStartedActivity())
                .setup().get();
        ShadowPackageManager packages = shadowOf(picker.getPackageManager());
        // Installed so the Google Photos button has a package to target.
        PackageInfo googlePhotos = new PackageInfo();
        googlePhotos.packageName = "com.google.android.apps.photos";
        packages.installPackage(googlePhotos);
        // The system's downloads documents provider, which the pick may name.
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = downloads.authority;
        downloads.name = downloads.authority + ".Provider";
        packages.addOrUpdateProvider(downloads);
        // The PROVIDER_INTERFACE filter marks the authority as a documents provider.
        packages.addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // Lets the picker's setup work finish before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.binding.fabGooglePhotos.performClick();
        Intent request = shadowOf(picker).getNextStartedActivity();
        assertEquals("com.google.android.apps.photos", request.getPackage());

        // A picked item whose file path can't be found: an item with no data column, a download with a non-numeric id.
        Uri[] picks = {Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/item"),
                DocumentsContract.buildDocumentUri(downloads.authority, "msf:12")};
        for (Uri pick : picks) {
            shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(pick));
            // A pick whose file path can't be found leaves the picker open.
            assertFalse(picker.isFinishing());
        }
    }

    @Test
    public void pickerStopsAtItsLimitAndCountsPerFolder() throws Exception {
        // One file more than the limit allows.
        File[] files = new File[PhotoActivity.MAX_PICK + 1];
        for (int i = 0; i < files.length; i++) {
            files[i] = jpeg(pictures, "p" + i + ".jpg");
        }
        mediaStore(1, files);
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        photos.pickMedia();
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, shadowOf(photos).getNextStartedActivity())
                .setup().get();
        RecyclerView folders = picker.findViewById(R.id.recyclerViewFolders);
        waitFor(() -> folders.getAdapter().getItemCount() == 2);
        // Folder row 1 is the one holding the files.
        clickRow(folders, 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.findViewById(R.id.recyclerViewImages);
        for (int i = 0; i < files.length; i++) {
            clickRow(grid, i);
        }
        // The extra tap is ignored. The text " (10/10)" holds only while MAX_PICK is 10.
        assertEquals(PhotoActivity.MAX_PICK, picker.selectedMedia.size());
        assertEquals(" (10/10)", picker.binding.textViewTotalCount.getText().toString());
        List<Intent> counted = shadowOf(picker.getApplication()).getBroadcastIntents();
        // The last broadcast carries bucket id 7 from the fake MediaStore rows.
        assertEquals(7, counted.get(counted.size() - 1).getLongExtra("bucketId", 0));
        // Tapping a selected item deselects it.
        clickRow(grid, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhotoActivity.MAX_PICK - 1, picker.selectedMedia.size());
        picker.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After backing out of the grid, folder row 1 shows its nine selected items.
        assertEquals("9", ((android.widget.TextView) row(folders, 1).findViewById(R.id.textViewSelectedCount)).getText().toString());
    }
}
