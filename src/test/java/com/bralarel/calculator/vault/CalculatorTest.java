package com.bralarel.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import prefs.Prefs;

/**
 * Each test starts with fresh Prefs, so the stored passcode, email and intro flags are set at the
 * top of each test that needs them.
 */
@RunWith(AppTestRunner.class)
public class CalculatorTest {
    private static HomeActivity calculator() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /** From the launcher, as onboarding hands back to it: Start, then the language screen's Done. */
    @Test
    public void firstRunSetsThePasscodeTypedTwiceThenAsksForTheRecoveryEmail() {
        // The "main" extra makes the splash show its Start button instead of opening onboarding
        // again.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("main", true)).setup().get();
        splash.findViewById(R.id.tvStart).performClick();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        language.findViewById(R.id.frDone).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(language).getNextStartedActivity()).setup().get();
        View panel = home.binding.passcodePanel.getRoot();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // An "=" with no digits typed does not advance: the title stays on setting the passcode.
        Keypad.type(home.binding.root, "=");
        assertEquals(home.getString(R.string.set_passcode), text(home.binding.passcodePanel.titleText));

        // Only four digits are taken. The fifth is dropped and a toast says so.
        Keypad.type(home.binding.root, "12345");
        assertEquals("1234", text(home.binding.passcodePanel.otpView));
        assertEquals(home.getString(R.string.only_4_digit), ShadowToast.getTextOfLatestToast());
        Keypad.type(home.binding.root, "=");
        // The first entry is held in a static field, so it outlives this activity instance.
        assertEquals("1234", HomeActivity.firstPasscode);
        assertEquals(home.getString(R.string.confirm_your_passcode), text(home.binding.passcodePanel.titleText));
        assertEquals(View.VISIBLE, ((View) home.binding.passcodePanel.confirmLayout).getVisibility());
        Keypad.type(home.binding.root, "1243=");
        assertEquals(View.VISIBLE, ((View) home.binding.passcodePanel.errorLayout).getVisibility());
        assertEquals(home.getString(R.string.password_do_not_match), text(home.binding.passcodePanel.messageText));
        // A mismatch stores nothing. Prefs.getString takes the key first, then the default.
        assertNull(Prefs.getInstance().getString("CAL_PASSWORD", null));

        ((View) home.binding.passcodePanel.confirmLayout).performClick();
        assertEquals(home.getString(R.string.set_passcode), text(home.binding.passcodePanel.titleText));
        assertEquals(View.INVISIBLE, ((View) home.binding.passcodePanel.errorLayout).getVisibility());
        // Each "=" closes one step: the first entry, then the matching confirmation.
        Keypad.type(home.binding.root, "5678=5678=");
        assertEquals("5678", Prefs.getInstance().getString("CAL_PASSWORD", null));
        assertEquals(EmailSetupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    private static String result(HomeActivity home, String keys) {
        // A leading "C" clears the display, so each sum starts from nothing.
        Keypad.type(home.binding.root, "C" + keys);
        return text(home.binding.display.result);
    }

    @Test
    public void theKeypadComputesSums() {
        // Prefs.putString takes the value first and the key second.
        Prefs.getInstance().putString("1234", "CAL_PASSWORD");
        HomeActivity home = calculator();
        assertEquals(View.GONE, home.binding.passcodePanel.getRoot().getVisibility());
        // An operator with no number before it is ignored.
        Keypad.type(home.binding.root, "+");
        assertEquals("", text(home.binding.display.input));
        assertEquals("42", result(home, "12+30="));
        assertEquals("3.5", result(home, "7÷2="));
        // "%" divides by 100: 50% gives 0.5.
        assertEquals("0.5", result(home, "50%="));
        assertEquals("3.75", result(home, "1.5x2.5="));
        // "±" negates the 5 typed so far: -5 - 8 = -13.
        assertEquals("-13", result(home, "5±-8="));
        // "⌫" removes the "+", so the expression is 7x6 = 42. The input line keeps "7x6".
        assertEquals("42", result(home, "7+⌫x6="));
        assertEquals("7x6", text(home.binding.display.input));
        // Dividing by zero leaves the result empty instead of showing a value.
        assertEquals("", result(home, "6÷0="));
    }

    private static String next(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void thePasscodeThenEqualsOpensTheVaultAndTheFirstUnlockShowsTheIntro() {
        Prefs.getInstance().putString("1234", "CAL_PASSWORD");
        Prefs.getInstance().putString("1", "SKIP_EMAIL");
        HomeActivity home = calculator();
        // A wrong passcode is only evaluated as a number and opens nothing.
        assertEquals("1243", result(home, "1243="));
        assertNull(shadowOf(home).getNextStartedActivity());
        Keypad.type(home.binding.root, "C1234=");
        Intent intro = shadowOf(home).getNextStartedActivity();
        assertEquals(IntroActivity1.class.getName(), intro.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Creating the intro marks it shown, so later unlocks skip it.
        Robolectric.buildActivity(IntroActivity1.class, intro).setup();

        home = calculator();
        Keypad.type(home.binding.root, "1234=");
        assertEquals(MainActivity.class.getName(), next(home));

        // A null value clears SKIP_EMAIL. Without it and without a stored email, the unlock goes
        // to email setup.
        Prefs.getInstance().putString(null, "SKIP_EMAIL");
        home = calculator();
        Keypad.type(home.binding.root, "1234=");
        assertEquals(EmailSetupActivity.class.getName(), next(home));
        Prefs.getInstance().putString("me@example.com", "CAL_EMAIL");
        home = calculator();
        Keypad.type(home.binding.root, "1234=");
        assertEquals(MainActivity.class.getName(), next(home));
    }

    @Test
    public void everyFifthWrongPasscodeOffersRecoveryAndTakesTheIntruderPhotoWhenOn() {
        Prefs.getInstance().putString("1234", "CAL_PASSWORD");
        Prefs.getInstance().putString("1", "CAL_TAKEPHOTO");
        // The camera is granted so the intruder capture can run when it is switched on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = calculator();
        File photo = new File(home.getExternalFilesDir(null), "HiddenCam/pic.jpg");
        for (int i = 0; i < 4; i++) {
            Keypad.type(home.binding.root, "C9999=");
        }
        // A sum between the wrong codes neither counts as a failure nor resets the count, so the
        // next wrong code is the fifth.
        Keypad.type(home.binding.root, "C12+30=");
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(photo.exists());
        Keypad.type(home.binding.root, "C9999=");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The photo is written to disk, 480 pixels wide, and the intruder flag is set to "1".
        assertEquals(480, BitmapFactory.decodeFile(photo.getPath()).getWidth());
        assertEquals("1", Prefs.getInstance().getString("CAL_INTRUDER", null));
        tip.findViewById(R.id.tvCancel).performClick();
        assertFalse(tip.isShowing());

        Prefs.getInstance().putString("0", "CAL_TAKEPHOTO");
        photo.delete();
        // With the photo switched off, five more failures (ten in all) still offer recovery but
        // take no picture.
        for (int i = 0; i < 5; i++) {
            Keypad.type(home.binding.root, "C9999=");
        }
        tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertFalse(photo.exists());
        // OK on the recovery tip goes to answering the security question.
        tip.findViewById(R.id.tvOK).performClick();
        assertFalse(tip.isShowing());
        assertEquals(AnswerQuestionSetupActivity.class.getName(), next(home));
    }
}
