package app.work;

import android.app.Application;

/**
 * App-wide registry, filled once at start by App.onCreate.
 */
public final class AppRegistry {
    public static Application app;

    public static void register(Application application) {
        app = application;
    }
}
