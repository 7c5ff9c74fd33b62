package app.theme;

import android.content.res.Resources;

public abstract class ThemeUtils {

    /**
     * Static wrapper that calls rebase() on the given Theme.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
