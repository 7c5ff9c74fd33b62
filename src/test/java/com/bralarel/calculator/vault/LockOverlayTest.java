package com.bralarel.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import prefs.Prefs;

@RunWith(AppTestRunner.class)
public class LockOverlayTest {
    /** Sends the app to the background and back. */
    private static void background(ActivityController<?> screen) {
        // Idles 800 ms while stopped, so work posted on stop runs before the screen resumes and
        // shows the lock again.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        screen.start().resume();
    }

    private static LockScreenBinding overlay(ActivityController<IntruderSelfieActivity> screen) {
        return (LockScreenBinding) screen.get().binding.lockScreen;
    }

    /** The screen is the first the process starts, so it opens locked, as after a return to the foreground. */
    @Test
    public void theOverlayShowsOnEachReturnToTheForegroundUntilThePasscodeIsTyped() {
        Prefs.getInstance().putString("1234", "CAL_PASSWORD");
        ActivityController<IntruderSelfieActivity> screen = Robolectric.buildActivity(IntruderSelfieActivity.class).setup();
        View lock = overlay(screen).root;
        assertEquals(View.VISIBLE, lock.getVisibility());
        // A wrong passcode is evaluated as a plain sum: the overlay stays up and shows 5678.
        Keypad.type(lock, "5678=");
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals("5678", ((TextView) overlay(screen).calculatorViews.resultText).getText().toString());
        // C clears the 5678 result first. The correct entry then hides the overlay and empties its
        // input.
        Keypad.type(lock, "C1234=");
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals("", ((TextView) overlay(screen).calculatorViews.inputText).getText().toString());

        background(screen);
        assertEquals(View.VISIBLE, lock.getVisibility());
    }

    @Test
    public void everyFifthWrongEqualsOnTheOverlayTakesThePhotoAndOffersRecovery() {
        Prefs.getInstance().putString("1234", "CAL_PASSWORD");
        Prefs.getInstance().putString("1", "CAL_TAKEPHOTO");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<IntruderSelfieActivity> screen = Robolectric.buildActivity(IntruderSelfieActivity.class).setup();
        View lock = overlay(screen).root;
        File photo = new File(screen.get().getExternalFilesDir(null), "HiddenCam/pic.jpg");
        // Four = presses each count as a wrong attempt, calculations included, so no dialog
        // appears yet.
        Keypad.type(lock, "1+1=2x2=3=45=");
        assertNull(ShadowDialog.getLatestDialog());
        // The fifth = takes the photo, sets CAL_INTRUDER to "1" and shows the recovery dialog.
        Keypad.type(lock, "C9=");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(photo.exists());
        assertEquals("1", Prefs.getInstance().getString("CAL_INTRUDER", null));
        // OK starts the recovery setup while the overlay stays up.
        tip.findViewById(R.id.tvOK).performClick();
        assertEquals(AnswerQuestionSetupActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, lock.getVisibility());
    }

    @Test
    public void theFirstUnlockOpensTheIntroWhichLocksLikeEveryScreen() {
        Prefs.getInstance().putString("1234", "CAL_PASSWORD");
        Prefs.getInstance().putString("1", "SKIP_EMAIL");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Keypad.type(home.get().binding.root, "1234=");
        // INTRO_SHOWN is unset, so the first unlock opens the intro instead of the vault.
        ActivityController<IntroActivity1> intro = Robolectric.buildActivity(IntroActivity1.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        // Home is destroyed so that the intro is the only screen when the app goes to the
        // background.
        home.pause().stop().destroy();
        View lock = ((LockScreenBinding) intro.get().binding.lockScreen).root;
        // The intro was reached by unlocking, so it starts without the overlay.
        assertEquals(View.GONE, lock.getVisibility());
        background(intro);
        assertEquals(View.VISIBLE, lock.getVisibility());
        Keypad.type(lock, "1234=");
        assertEquals(View.GONE, lock.getVisibility());
    }
}
