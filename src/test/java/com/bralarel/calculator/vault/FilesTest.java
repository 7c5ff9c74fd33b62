package com.bralarel.calculator.vault;

import static com.bralarel.calculator.vault.PhotosTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;
import storage.AppStorage;

@RunWith(AppTestRunner.class)
public class FilesTest {
    @Before
    public void setUp() {
        // Every test gets one external volume and all-files access before any screen opens.
        setUpStorage();
        // FileProvider keeps its folders in a static cache, which outlives a test's data folder.
        ((Map) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** As on a device: one external volume, the public folders (Download, Documents, DCIM) on it, all-files access. */
    static void setUpStorage() {
        // Pointing the public directory at the volume root puts Download and Documents on the same
        // volume the vault uses.
        File root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.addExternalDir(root.getPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        Application app = RuntimeEnvironment.getApplication();
        // The all-files-access check reads this app op, so it must be allowed for imports and
        // unhides.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * The content "text of <name>" differs per file, so copies can be compared byte for byte.
     */
    static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), ("text of " + name).getBytes());
        return file;
    }

    static FileActivity files() {
        // Tile 2 on the home grid is Files.
        return PhotosTest.openTile(2, FileActivity.class).get();
    }

    /** The row (or picker entry) whose name is shown as text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Vault rows have the id container and show their name in tvName. Picker entries show
            // it in title_small. Only rows attached to the list are searched.
            if (text.equals(((TextView) row.findViewById(row.getId() == R.id.container ? R.id.tvName : R.id.title_small)).getText().toString())) {
                return row;
            }
        }
        // Fails the test with the missing name.
        throw new AssertionError(text + " not listed");
    }

    static void confirm() {
        // The newest dialog must be the confirm popup, with an OK button.
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tvOK).performClick();
    }

    @Test
    public void anEmptyVaultShowsItsEmptyStateAndAHiddenFileIsListed() throws Exception {
        FileActivity empty = files();
        assertEquals(View.VISIBLE, empty.binding.llEmpty.getVisibility());
        assertEquals(0, empty.binding.recyclerView.getAdapter().getItemCount());

        write(AppStorage.getFileDir(), "notes.txt");
        FileActivity files = files();
        assertEquals(View.GONE, files.binding.llEmpty.getVisibility());
        assertEquals(1, files.binding.recyclerView.getAdapter().getItemCount());
        row(files.binding.recyclerView, "notes.txt");
    }

    @Test
    public void theAddButtonImportsAFilePickedInTheFilePicker() throws Exception {
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File picked = write(download, "a.txt");
        write(download, "b.txt");
        FileActivity files = files();
        files.binding.addFab.performClick();
        ShadowActivity.IntentForResult request = shadowOf(files).getNextStartedActivityForResult();
        // The picker result comes back under request code 9999.
        assertEquals(9999, request.requestCode);
        assertEquals(FilePickerActivity.class.getName(), request.intent.getComponent().getClassName());

        // A second tap on the picked file takes it back: Done then hands on no file.
        FilePickerActivity undone = Robolectric.buildActivity(FilePickerActivity.class, request.intent).setup().get();
        row(undone.list, "Download").performClick();
        // Idling lets the picker list the Download folder before its entries are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row(undone.list, "a.txt").performClick();
        row(undone.list, "a.txt").performClick();
        undone.findViewById(R.id.tvDone).performClick();
        assertTrue(shadowOf(undone).getResultIntent().getStringArrayListExtra("filePaths").isEmpty());

        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, request.intent).setup().get();
        row(picker.list, "Download").performClick();
        // The search ignores case: "A." matches a.txt but not b.txt.
        picker.searchText.setText("A.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picker.adapter.getItemCount());
        row(picker.list, "a.txt").performClick();
        picker.findViewById(R.id.tvDone).performClick();
        assertTrue(picker.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(picker).getResultCode());

        shadowOf(files).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Importing moves the file: the source is gone and the copy is in the vault's file folder.
        assertFalse(picked.exists());
        assertTrue(new File(AppStorage.getFileDir(), "a.txt").exists());
        row(files.binding.recyclerView, "a.txt");
        assertEquals(View.GONE, files.binding.llEmpty.getVisibility());
    }

    @Test
    public void aTapCopiesTheFileOutAndOpensIt() throws Exception {
        File hidden = write(AppStorage.getFileDir(), "c.txt");
        FileActivity files = files();
        row(files.binding.recyclerView, "c.txt").performClick();

        // Opening copies the file into the app's internal files folder and shares it through a
        // content URI.
        File copy = new File(files.getFilesDir(), "c.txt");
        assertArrayEquals(Files.readAllBytes(hidden.toPath()), Files.readAllBytes(copy.toPath()));
        Intent chooser = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The MIME type comes from the file extension.
        assertEquals("text/plain", view.getType());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void selectedFilesAreUnhiddenToDocumentsOrDeletedForGood() throws Exception {
        File kept = write(AppStorage.getFileDir(), "kept.txt");
        File gone = write(AppStorage.getFileDir(), "gone.txt");
        File also = write(AppStorage.getFileDir(), "also.txt");
        FileActivity files = files();
        RecyclerView list = files.binding.recyclerView;

        row(list, "kept.txt").performLongClick();
        assertEquals(View.VISIBLE, files.binding.llMenuAction.getVisibility());
        files.binding.llUnlock.performClick();
        confirm();
        // A progress animation covers the list while the files are moved.
        assertEquals(View.VISIBLE, files.binding.emptyState.animationLayout.getVisibility());
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // The move finishes off the main thread, so the test waits for the list to drop to two
        // rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(kept.exists());
        assertTrue(new File(documents, "kept.txt").exists());
        // After five idle seconds the animation is gone and selection mode has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, files.binding.emptyState.animationLayout.getVisibility());
        assertEquals(View.GONE, files.binding.llMenuAction.getVisibility());

        row(list, "gone.txt").performLongClick();
        // Select-all takes both remaining files, so one delete removes gone.txt and also.txt.
        files.binding.llAll.performClick();
        files.binding.llDelete.performClick();
        confirm();
        waitFor(() -> files.binding.llEmpty.getVisibility() == View.VISIBLE);
        assertFalse(gone.exists());
        assertFalse(also.exists());
        // Deleting removes the file for good. It is not moved to Documents.
        assertFalse(new File(documents, "gone.txt").exists());
    }
}
