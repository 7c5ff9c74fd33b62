/*
 * Click handler for LanguageActivity. On confirm it changes the locale of the activity's Resources
 * to the chosen language, then saves that language and a first-run flag in Prefs. Finally it
 * replaces the language screen with HomeActivity.
 */
package app.vault.listeners;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.bralarel.calculator.vault.HomeActivity;
import com.bralarel.calculator.vault.LanguageActivity;

import java.util.Locale;

import prefs.Prefs;

/**
 * Variant 0 applies and saves the chosen language and opens HomeActivity. Any other variant hands
 * the click to LanguageActivity.goBack.
 */
public final class LanguageClickListener implements android.view.View.OnClickListener
    {
    public final int variant;
    public final LanguageActivity activity;
    
    public LanguageClickListener(final LanguageActivity activity, final int variant) {
        super();
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int variant = this.variant;
        final LanguageActivity activity = this.activity;
        switch (variant)
    {
        case 0:
            {
                String selectedLanguage = activity.selectedLanguage;
                Resources resources = activity.getResources();
                // With no selection the locale is left unchanged, but LANGUAGE is still written,
                // with the null value.
                if (selectedLanguage != null) {
                    Locale locale = new Locale(selectedLanguage);
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    // The Configuration from getConfiguration is edited in place and then passed
                    // back through updateConfiguration together with the current display metrics.
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);
                }
                // Prefs.putString takes the value first and the key second, so the language code
                // goes under LANGUAGE and "0" under IS_FIST_TIME.
                Prefs.getInstance().putString(activity.selectedLanguage, "LANGUAGE");
                Prefs.getInstance().putString("0", "IS_FIST_TIME");
                activity.startActivity(new Intent(activity, HomeActivity.class));
                // Finishing takes the language screen off the back stack, so Back from
                // HomeActivity does not return to it.
                activity.finish();
                return;
            }
        default:
            LanguageActivity.goBack(activity);
            return;
    }
    }
}
