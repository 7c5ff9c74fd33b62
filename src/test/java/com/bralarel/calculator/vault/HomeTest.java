package com.bralarel.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.work.AppRegistry;
import events.LockEvent;
import notedata.Note;
import noteaction.NoteAction;
import prefs.Prefs;
import rating.RatingDialogFragment;
import storage.AppStorage;

@RunWith(AppTestRunner.class)
public class HomeTest {
    /**
     * These folders under the external storage root are created once storage access is granted.
     */
    private static final String[] FOLDERS = {".CalD", ".CalD/.PD", ".CalD/.VD", ".CalD/.RD", ".CalD/.FD"};

    @Before
    public void setUp() {
        // A device has a primary external volume; Robolectric's list starts empty.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the tiles load their counts.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String tile(MainActivity home, int position, int id) {
        GridView grid = home.findViewById(R.id.grid_view_image_text);
        return ((TextView) grid.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static void allFilesAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_IGNORED denies all-files access, and MODE_ALLOWED grants it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private static void tap(MainActivity home, int position) {
        GridView grid = home.findViewById(R.id.grid_view_image_text);
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }

    private static boolean foldersExist() {
        for (String folder : FOLDERS) {
            if (!new File(Environment.getExternalStorageDirectory(), folder).isDirectory()) {
                return false;
            }
        }
        return true;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives the class name for explicit intents, the action for implicit ones, or null when
        // nothing was started.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void homeShowsFiveTilesWithTheFolderCountsAndTheNoteCount() throws Exception {
        new File(AppStorage.getPhotoDir(), "a.jpg").createNewFile();
        new File(AppStorage.getPhotoDir(), "b.jpg").createNewFile();
        new File(AppStorage.getFileDir(), "c.pdf").createNewFile();
        AppRegistry.getRepository(RuntimeEnvironment.getApplication())
                .handle(new Note(null, "Shopping", "milk", 1L), NoteAction.INSERT);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, ((GridView) home.findViewById(R.id.grid_view_image_text)).getCount());
        String[] names = {"Photos", "Videos", "Files", "Notes", "Recycle Bin"};
        // Counts come from the files in each folder and the stored notes. The label has no
        // singular form, so one item reads "1 items".
        String[] counts = {"2 items", "0 items", "1 items", "1 items", "0 items"};
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], tile(home, i, R.id.android_gridview_text));
            assertEquals(counts[i], tile(home, i, R.id.tvSize));
        }

        // A photo hidden meanwhile is counted when the home shows again.
        controller.pause().stop();
        new File(AppStorage.getPhotoDir(), "d.jpg").createNewFile();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 items", tile(home, 0, R.id.tvSize));

        // A note written while the home is open shows in its tile.
        AppRegistry.getRepository(home).handle(new Note(null, "Todo", "call", 2L), NoteAction.INSERT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 items", tile(home, 3, R.id.tvSize));

        // The passcode typed on the overlay hides it; the next return to the foreground shows it.
        home.finishLocked();
        assertEquals(View.GONE, home.findViewById(R.id.lockScreen).getVisibility());
        EventBus.getDefault().post(new LockEvent());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lockScreen).getVisibility());

        // A closed home no longer hears of note changes.
        controller.pause().stop().destroy();
        assertFalse(AppRegistry.getRepository(home).listeners.contains(home));
    }

    @Test
    public void allFilesAccessDeniedOpensNothingAndGrantedCreatesTheFoldersAndOpensTheTile() {
        allFilesAccess(false);
        MainActivity home = home();
        assertEquals("0 items", tile(home, 0, R.id.tvSize));
        tap(home, 0);
        Intent request = shadowOf(home).getNextStartedActivity();
        // From Android 11 on, the first tap sends the user to the all-files-access settings
        // screen.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());
        // A cancelled request creates no folders and opens no tile.
        shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(foldersExist());
        assertNull(next(home));

        tap(home, 0);
        request = shadowOf(home).getNextStartedActivity();
        // The app op is allowed before the result arrives, so the result both creates the folders
        // and opens the tapped tile.
        allFilesAccess(true);
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(foldersExist());
        assertEquals(PhotoActivity.class.getName(), next(home));
    }

    @Test
    public void beforeAndroid11TheStoragePermissionsAreAskedAndTheirGrantOpensTheTile() {
        Application app = RuntimeEnvironment.getApplication();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to Android 10 to take the runtime-permission path. It is static and
        // shared across tests, so the finally block restores it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            MainActivity home = home();
            // Tile 4 is the Recycle Bin.
            tap(home, 4);
            // The storage permissions are requested with code 100.
            assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
            String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
            // Cleared so that next() sees only what the permission result starts.
            shadowOf(home).clearNextStartedActivities();
            // One denied permission creates no folders and opens nothing.
            home.onRequestPermissionsResult(100, asked,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
            assertFalse(foldersExist());
            assertNull(next(home));

            // Both permissions are granted on the application too before the result reports them
            // as granted.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            home.onRequestPermissionsResult(100, asked,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            assertTrue(foldersExist());
            assertEquals(RecycleBinActivity.class.getName(), next(home));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void tipCardShowsTheResetCodeUntilIGotItAndTheTopButtonsOpenBrowserSettingsAndLeave() {
        MainActivity home = home();
        // The tip card shows the fixed code 11112222.
        assertTrue(((TextView) home.findViewById(R.id.tvTip)).getText().toString().contains("11112222"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardIGotIt).getVisibility());
        home.findViewById(R.id.tvIGotIt).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.cardIGotIt).getVisibility());
        assertEquals(View.GONE, home().findViewById(R.id.cardIGotIt).getVisibility());

        home.findViewById(R.id.frGo).performClick();
        assertEquals(BrowserActivity.class.getName(), next(home));
        home.findViewById(R.id.frSettings).performClick();
        assertEquals(SettingActivity.class.getName(), next(home));
        home.findViewById(R.id.llHomeBack).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyExitLeaves() {
        MainActivity home = home();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnCancelExit).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void returningFromATileAsksForARatingUntilTheUserRatesBelowTheThreshold() {
        MainActivity home = home();
        tap(home, 3);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The Notes tile is opened for a result with request code 102.
        assertEquals(102, started.requestCode);
        Intent notes = started.intent;

        // Five stars: the in-app review is not available here, so the store page opens.
        shadowOf(home).receiveResult(notes, Activity.RESULT_CANCELED, null);
        RatingDialogFragment prompt = (RatingDialogFragment) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.ratingBar.setRating(5);
        prompt.findViewById(R.id.btnSubmitRating).performClick();
        // Idling lets the review request fail over to opening the store page.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(),
                store.getData().toString());

        // Four stars: thanks, and the prompt is not shown again.
        shadowOf(home).receiveResult(notes, Activity.RESULT_CANCELED, null);
        prompt = (RatingDialogFragment) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.ratingBar.setRating(4);
        prompt.findViewById(R.id.btnSubmitRating).performClick();
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
        assertFalse(prompt.isShowing());
        // A rating below five stores "rated" in the shared preferences behind Prefs.
        assertTrue(((SharedPreferences) Prefs.getInstance().preferences).getBoolean("rated", false));
        shadowOf(home).receiveResult(notes, Activity.RESULT_CANCELED, null);
        // After rating, returning from a tile shows no new dialog.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsOpenThePasscodeQuestionIntruderAndLanguageScreensAndRate() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Rows and screens are paired by index.
        int[] rows = {R.id.rowChangePassword, R.id.rowSecurityQuestion, R.id.rowIntruderSelfie, R.id.rowLanguage,
                R.id.rowForgetPassword};
        Class<?>[] screens = {ChangePasswordActivity.class, SecurityQuestionSetupActivity.class,
                IntruderSelfieActivity.class, LanguageActivity.class, ForgetPasswordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next(settings));
        }
        settings.findViewById(R.id.rowRate).performClick();
        // Idling lets the rate row open the store page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getData().toString());
    }
}
