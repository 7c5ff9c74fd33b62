package androidx.emoji2.text;

import viewmodel.NoteViewModel;

/**
 * The app's holder of the notes' shared view model (not AndroidX code: the name is the app's own, obfuscated).
 */
public final class s_2 {
    private static NoteViewModel noteViewModel;

    /** The one NoteViewModel of the app. */
    public static synchronized NoteViewModel g() {
        if (noteViewModel == null) {
            noteViewModel = new NoteViewModel();
        }
        return noteViewModel;
    }
}
