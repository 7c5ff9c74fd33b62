// Stand-in for a Material internal (obfuscated name: the password toggle end icon) that only library code names; never run.
package textinput;

import android.widget.EditText;

public class PasswordToggle {
    public EditText passwordField;

    public void refresh() {
    }
}
