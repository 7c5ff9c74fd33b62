/*
 * Handles clicks on the security-answer screen: action code 0 goes back, and every other code
 * checks the typed answer against the stored one. The activity and the code are fixed at
 * construction, so one class can serve several buttons, with onClick choosing the behaviour by
 * switch.
 */
package app.vault.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bralarel.calculator.vault.AnswerQuestionSetupActivity;
import com.bralarel.calculator.vault.R;

import prefs.Prefs;

import util.ScreenHelper;

public final class AnswerQuestionClickListener implements View.OnClickListener {
    public final int action;
    public final AnswerQuestionSetupActivity activity;

    public AnswerQuestionClickListener(AnswerQuestionSetupActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnswerQuestionSetupActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                {
                    // Empty input shows the please-add-answer prompt and never reaches the
                    // stored-answer check.
                    if (((EditText) activity.binding.c).getText().toString().length() == 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_add_anwser), Toast.LENGTH_SHORT).show();
                    } else {
                        // The answer is read from preferences under SEC_ANSWER, with an empty
                        // string as the default, and compared exactly, so a different letter case
                        // or extra spaces count as wrong.
                        String savedAnswer = (String) Prefs.getInstance().get("SEC_ANSWER", "");
                        // A null stored value skips to the wrong-answer toast instead of throwing.
                        if (savedAnswer != null) {
                            if (savedAnswer.equals(((EditText) activity.binding.c).getText().toString())) {
                                // On a match the change-password screen opens with "Y" and the
                                // method returns, so the wrong-answer toast below runs only when
                                // there is no match.
                                ScreenHelper.openChangePassword(activity, "Y");
                                return;
                            }
                        }
                        Toast.makeText(activity, activity.getResources().getString(R.string.wrong_anwser), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }
}
