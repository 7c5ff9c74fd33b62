package util;

import android.app.Activity;
import android.content.Intent;

import com.bralarel.calculator.vault.ChangePasswordActivity;

import viewmodel.NoteViewModel;

/**
 * The app's holder of the notes' shared view model and the passcode-change start.
 */
public final class ScreenHelper {
    private static NoteViewModel noteViewModel;

    /** Opens the passcode change; mainKey "Y" returns to the vault after it, "N" to the calculator. */
    public static void openChangePassword(Activity activity, String mainKey) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("KEY_MAIN", mainKey);
        activity.startActivity(intent);
    }

    /** The one NoteViewModel of the app. */
    public static synchronized NoteViewModel getNoteViewModel() {
        if (noteViewModel == null) {
            noteViewModel = new NoteViewModel();
        }
        return noteViewModel;
    }
}
