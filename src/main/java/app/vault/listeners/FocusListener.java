/*
 * Shared focus-change handler in which the action code picks both the target's type and the
 * reaction. Codes 0 to 3 post a ShowKeyboardRunnable on the input field of a setup or note screen
 * after 200 ms, each with its own runnable code. Code 4 and any higher code forward to methods of
 * the target itself. The target is held as Object and cast in each branch, so the code passed in
 * must match the object's class.
 */
package app.vault.listeners;

import android.view.View;
import android.widget.EditText;

import com.bralarel.calculator.vault.AnswerQuestionSetupActivity;
import com.bralarel.calculator.vault.EmailSetupActivity;
import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;
import com.bralarel.calculator.vault.notes.screens.EditNoteActivity;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object target;

    public FocusListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        switch (this.action) {
            // Codes 0 to 4 ignore hasFocus and run on both gaining and losing focus. Posting on
            // the field runs the runnable on the UI thread after the 200 ms delay.
            case 0:
                {
                    AnswerQuestionSetupActivity activity = (AnswerQuestionSetupActivity) target;
                    ((EditText) activity.binding.c).postDelayed(new ShowKeyboardRunnable(activity, 9), 200L);
                    return;
                }
            case 1:
                {
                    EmailSetupActivity activity = (EmailSetupActivity) target;
                    ((EditText) activity.binding.emailInput).postDelayed(new ShowKeyboardRunnable(activity, 10), 200L);
                    return;
                }
            case 2:
                {
                    SecurityQuestionSetupActivity activity = (SecurityQuestionSetupActivity) target;
                    ((EditText) activity.binding.answerInput).postDelayed(new ShowKeyboardRunnable(activity, 12), 200L);
                    return;
                }
            case 3:
                {
                    EditNoteActivity activity = (EditNoteActivity) target;
                    activity.titleInput.postDelayed(new ShowKeyboardRunnable(activity, 13), 200L);
                    return;
                }
            case 4:
                {
                    // The result of u() is passed straight into t(), and hasFocus plays no part
                    // here.
                    mb.c_2 delegate = (mb.c_2) target;
                    delegate.t(delegate.u());
                    return;
                }
            default:
                {
                    // l is set before q() is called. Only a loss of focus also calls t(false) and
                    // clears m, and gaining focus leaves m as it was.
                    mb.j_2 delegate = (mb.j_2) target;
                    delegate.l = hasFocus;
                    delegate.q();
                    if (!hasFocus) {
                        delegate.t(false);
                        delegate.m = false;
                    }
                    return;
                }
        }
    }
}
