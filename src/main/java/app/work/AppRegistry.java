package app.work;

import android.app.Application;
import android.content.Context;

import notes.NoteRepository;

/**
 * App-wide registry, filled once at start by App.onCreate.
 */
public final class AppRegistry {
    public static Application app;

    public static void register(Application application) {
        // Replaces any earlier value; app is null until this runs.
        app = application;
    }

    /** The note store. */
    public static NoteRepository getRepository(Context context) {
        // Each call goes to NoteRepository.get with the context as given.
        return NoteRepository.get(context);
    }
}
