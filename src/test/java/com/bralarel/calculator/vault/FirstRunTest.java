package com.bralarel.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.onboarding.activities.OnboardingExample1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import prefs.Prefs;

@RunWith(AppTestRunner.class)
public class FirstRunTest {
    /**
     * Checks the next started activity's class and returns its intent, so the activity can be
     * built with the same extras.
     */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    static RecyclerView list(LanguageActivity language) {
        RecyclerView list = language.findViewById(R.id.rv_list);
        // Robolectric gives the list no size. Laying it out 480 by 4000 pixels lets it bind the
        // rows that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void onboardingThenLanguageThenTheCalculator() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OnboardingExample1Activity onboarding = next(splash, OnboardingExample1Activity.class);
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        onboarding.findViewById(R.id.tvNext).performClick();
        onboarding.findViewById(R.id.tvNext).performClick();
        // Two Next taps reach the last page, index 2. The third Next leaves onboarding.
        assertEquals(2, pager.getCurrentItem());
        onboarding.findViewById(R.id.tvNext).performClick();
        SplashActivity back = next(onboarding, SplashActivity.class);
        // Onboarding returns to the splash with "main" set to true.
        assertTrue(back.getIntent().getBooleanExtra("main", false));

        back.findViewById(R.id.tvStart).performClick();
        LanguageActivity language = next(back, LanguageActivity.class);
        RecyclerView rows = list(language);
        // Fifteen languages are listed, with English first when none is saved.
        assertEquals(15, rows.getAdapter().getItemCount());
        assertEquals("English", ((TextView) rows.getChildAt(0).findViewById(R.id.rv_text)).getText().toString());

        ((EditText) language.findViewById(R.id.edtSearch)).setText("fr");
        // The search filter applies after a delay. This polls up to 100 times 20 ms, two seconds
        // in all.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertEquals(1, rows.getAdapter().getItemCount());
        // The list is laid out again so the single filtered row is attached before it is tapped.
        list(language).getChildAt(0).findViewById(R.id.cardView).performClick();
        language.findViewById(R.id.frDone).performClick();
        assertEquals("fr", Prefs.getInstance().get("LANGUAGE", null));
        // Done saves the language and clears the first-run flag. The key is spelled "IS_FIST_TIME"
        // as stored.
        assertEquals("0", Prefs.getInstance().get("IS_FIST_TIME", null));
        next(language, HomeActivity.class);
    }

    @Test
    public void skipLeavesOnboardingAndBackLeavesTheLanguageScreen() {
        OnboardingExample1Activity onboarding = Robolectric.buildActivity(OnboardingExample1Activity.class).setup().get();
        onboarding.findViewById(R.id.tvSkip).performClick();
        assertTrue(next(onboarding, SplashActivity.class).getIntent().getBooleanExtra("main", false));

        Prefs.getInstance().put("0", "IS_FIST_TIME");
        Prefs.getInstance().put("de", "LANGUAGE");
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A saved language is listed first.
        assertEquals("Deutsch", ((TextView) list(language).getChildAt(0).findViewById(R.id.rv_text)).getText().toString());
        language.findViewById(R.id.back).performClick();
        assertTrue(language.isFinishing());
    }

    @Test
    public void introScreensLeadToTheVault() {
        IntroActivity1 intro1 = Robolectric.buildActivity(IntroActivity1.class).setup().get();
        // The intro marks itself shown as soon as it is created.
        assertEquals("1", Prefs.getInstance().get("INTRO_SHOWN", null));

        intro1.findViewById(R.id.cta_parent).performClick();
        IntroActivity2 intro2 = next(intro1, IntroActivity2.class);
        intro2.findViewById(R.id.cta_parent).performClick();
        started(intro2, MainActivity.class);
    }
}
