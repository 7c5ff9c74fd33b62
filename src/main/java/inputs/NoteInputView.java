package inputs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field of the note editor.
 */
public class NoteInputView extends AppCompatEditText {
    /**
     * Layout inflation calls this two-argument constructor.
     */
    public NoteInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
