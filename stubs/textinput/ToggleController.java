// Stand-in for a Material internal (obfuscated name: the clear-text end icon) that only library code names; never run.
package textinput;

import android.widget.EditText;

public class ToggleController {
    public EditText editText;

    public void refresh() {
    }
}
