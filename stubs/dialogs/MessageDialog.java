// Stand-in for a media picker library internal (obfuscated name: the incapable dialog) that only library code names; never run.
package dialogs;

import androidx.fragment.app.FragmentManager;

public class MessageDialog {
    public static MessageDialog newInstance(String title, String message) {
        return null;
    }

    public void show(FragmentManager manager, String tag) {
    }
}
