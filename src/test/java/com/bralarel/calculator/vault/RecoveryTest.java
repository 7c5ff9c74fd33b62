package com.bralarel.calculator.vault;

import static com.bralarel.calculator.vault.FirstRunTest.next;
import static com.bralarel.calculator.vault.FirstRunTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralarel.calculator.vault.custom.spiner.SpinnerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import prefs.Prefs;

@RunWith(AppTestRunner.class)
public class RecoveryTest {
    /**
     * Passes the window's root view to Keypad rather than a single widget.
     */
    static void type(Activity screen, String keys) {
        Keypad.type(screen.getWindow().getDecorView(), keys);
    }

    /**
     * Only the latest toast is read, so each check has to follow the action that showed it.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Only the latest dialog is returned, so an earlier popup is hidden once a newer one opens.
     */
    static Dialog popup() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void securityQuestionIsSetUpAfterTheFirstPasscode() {
        // Prefs.put takes the value first and the key second. "0" here makes the home screen ask
        // for a first passcode.
        Prefs.getInstance().put("0", "IS_FIST_TIME");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The new passcode is typed twice, each entry ended by =.
        type(home, "1234=1234=");
        EmailSetupActivity email = next(home, EmailSetupActivity.class);
        email.findViewById(R.id.frSkip).performClick();
        SecurityQuestionSetupActivity setup = next(email, SecurityQuestionSetupActivity.class);

        // Submitting with no answer only shows a toast and stores nothing.
        setup.findViewById(R.id.frSubmit).performClick();
        assertEquals(setup.getString(R.string.please_add_anwser), toast());
        assertNull(Prefs.getInstance().get("SEC_ANSWER", null));

        SpinnerTextView spinner = setup.findViewById(R.id.spinner);
        // Row 2 is the father's-name question. That position, not the text, is what is stored, as
        // "2".
        openAndPick(spinner, 2);
        assertEquals(setup.getString(R.string.what_fathers_name), spinner.getText().toString());

        ((EditText) setup.findViewById(R.id.edtAnswer)).setText("Paul");
        // The answer is stored as typed, with the question's row position as a string.
        setup.findViewById(R.id.frSubmit).performClick();
        assertEquals("2", Prefs.getInstance().get("SEC_QUESTION_POS", null));
        assertEquals("Paul", Prefs.getInstance().get("SEC_ANSWER", null));
        Dialog gotIt = popup();
        assertEquals("Paul", ((TextView) gotIt.findViewById(R.id.tvAnswer)).getText().toString());
        View ok = gotIt.findViewById(R.id.tvOK);
        // OK stays disabled for a while. Six seconds of main-looper time are enough to enable it.
        assertFalse(ok.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(ok.isEnabled());
        // Confirming marks email as skipped and moves on to the intro.
        ok.performClick();
        assertEquals("1", Prefs.getInstance().get("SKIP_EMAIL", null));
        next(setup, IntroActivity1.class);
    }

    /**
     * Opens the list with an up touch, then measures and lays it out by hand, because a list that
     * is not laid out has no child rows for getChildAt. At 2000 high, all five rows fit. A
     * negative row only opens the list.
     */
    static void openAndPick(SpinnerTextView spinner, int row) {
        spinner.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        spinner.listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        spinner.listView.layout(0, 0, 480, 2000);
        if (row >= 0) {
            spinner.listView.getChildAt(row).performClick();
        }
    }

    @Test
    public void aSpinnerThatKeepsItsChoiceInTheListShowsEveryQuestion() {
        SecurityQuestionSetupActivity setup = Robolectric.buildActivity(SecurityQuestionSetupActivity.class).setup().get();
        SpinnerTextView spinner = setup.findViewById(R.id.spinner);
        // Without the attribute that hides the chosen row, the list keeps all five questions after a pick.
        spinner.arrowAnimationEnabled = false;
        // Picks row 2, then reopens the list without picking, to see what it shows after a choice.
        openAndPick(spinner, 2);
        openAndPick(spinner, -1);
        assertEquals(5, spinner.listView.getChildCount());
        assertEquals(setup.getString(R.string.what_fathers_name), ((TextView) spinner.listView.getChildAt(2)).getText().toString());
        assertEquals(setup.getString(R.string.what_high_scool), ((TextView) spinner.listView.getChildAt(4)).getText().toString());
    }

    @Test
    public void skippingTheQuestionOpensTheVaultWithoutRecovery() {
        SecurityQuestionSetupActivity setup = Robolectric.buildActivity(SecurityQuestionSetupActivity.class).setup().get();
        setup.findViewById(R.id.frSkip).performClick();
        // Even Cancel here goes on without a question: nothing is stored as the answer, and email
        // is marked skipped.
        popup().findViewById(R.id.tvCancel).performClick();
        assertNull(Prefs.getInstance().get("SEC_ANSWER", null));
        assertEquals("1", Prefs.getInstance().get("SKIP_EMAIL", null));
        next(setup, IntroActivity1.class);
    }

    @Test
    public void theRightAnswerLetsThePasscodeBeChanged() {
        // Seeds a vault with passcode 1234, email skipped, and question 3 answered "Rex".
        Prefs.getInstance().put("1234", "CAL_PASSWORD");
        Prefs.getInstance().put("1", "SKIP_EMAIL");
        Prefs.getInstance().put("3", "SEC_QUESTION_POS");
        Prefs.getInstance().put("Rex", "SEC_ANSWER");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Typing 11112222= on the home keypad opens the recovery question instead of the vault.
        type(home, "11112222=");
        AnswerQuestionSetupActivity answer = next(home, AnswerQuestionSetupActivity.class);
        // Stored position 3 shows the favourite-pet question.
        assertEquals(answer.getString(R.string.what_favorite_pet), ((TextView) answer.findViewById(R.id.edtQuestion)).getText().toString());

        answer.findViewById(R.id.frSubmit).performClick();
        assertEquals(answer.getString(R.string.please_add_anwser), toast());
        ((EditText) answer.findViewById(R.id.edtAnswer)).setText("rex");
        // The check is case-sensitive, so "rex" is refused against "Rex".
        answer.findViewById(R.id.frSubmit).performClick();
        assertEquals(answer.getString(R.string.wrong_anwser), toast());
        ((EditText) answer.findViewById(R.id.edtAnswer)).setText("Rex");
        answer.findViewById(R.id.frSubmit).performClick();
        ChangePasswordActivity change = next(answer, ChangePasswordActivity.class);

        // Two different entries show the mismatch notice and a reset link.
        type(change, "5678=1111=");
        assertEquals(change.getString(R.string.password_do_not_match), ((TextView) change.findViewById(R.id.text_notice)).getText().toString());
        assertEquals(View.VISIBLE, change.findViewById(R.id.tvReset).getVisibility());
        change.findViewById(R.id.tvReset).performClick();
        // The fifth digit is refused with a toast, leaving 5678 in the confirm entry. The lone "="
        // below then saves 5678, while 1234 is kept until then.
        type(change, "5678=56789");
        assertEquals(change.getString(R.string.only_4_digit), toast());
        assertEquals("1234", Prefs.getInstance().get("CAL_PASSWORD", null));
        assertEquals(change.getString(R.string.re_enter_password), ((TextView) change.findViewById(R.id.text_notice)).getText().toString());
        type(change, "=");
        assertEquals("5678", Prefs.getInstance().get("CAL_PASSWORD", null));
        // After the change, a fresh home screen opens the intro with the new passcode.
        started(change, MainActivity.class);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        type(again, "5678=");
        started(again, IntroActivity1.class);
    }

    @Test
    public void anEmailIsSavedAndTypedAgainToChangeThePasscode() {
        EmailSetupActivity setup = Robolectric.buildActivity(EmailSetupActivity.class).setup().get();
        setup.findViewById(R.id.frSubmit).performClick();
        assertEquals(setup.getString(R.string.please_add_email), toast());
        ((EditText) setup.findViewById(R.id.edtEmail)).setText("me@example.com");
        setup.findViewById(R.id.frSubmit).performClick();
        popup().findViewById(R.id.tvOK).performClick();
        assertEquals("me@example.com", Prefs.getInstance().get("CAL_EMAIL", null));
        Dialog reset = popup();
        // The second dialog shows 11112222, the code that opens recovery from the home keypad.
        assertEquals("11112222", ((TextView) reset.findViewById(R.id.tvTitlePopup)).getText().toString());
        reset.findViewById(R.id.tvOK).performClick();
        started(setup, IntroActivity1.class);

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.findViewById(R.id.frSubmit).performClick();
        assertEquals(forget.getString(R.string.please_add_email), toast());
        ((EditText) forget.findViewById(R.id.edtEmail)).setText("you@example.com");
        forget.findViewById(R.id.frSubmit).performClick();
        // An address other than the stored one is refused as invalid.
        assertEquals(forget.getString(R.string.email_invalid), toast());
        ((EditText) forget.findViewById(R.id.edtEmail)).setText("me@example.com");
        forget.findViewById(R.id.frSubmit).performClick();
        // Reaching the change screen from this path sets KEY_MAIN to "Y".
        assertEquals("Y", next(forget, ChangePasswordActivity.class).getIntent().getStringExtra("KEY_MAIN"));
    }
}
