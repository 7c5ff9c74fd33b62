// Stand-in for a Material internal (obfuscated name: the password toggle end icon) that only library code names; never run.
package textinput;

import android.widget.TextView;

public class PasswordToggle {
    public TextView passwordField;

    public void refresh() {
    }
}
