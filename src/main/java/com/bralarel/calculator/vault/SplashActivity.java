package com.bralarel.calculator.vault;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.onboarding.activities.OnboardingExample1Activity;

import app.listeners.ClickDispatcher;
import prefs.Prefs;

/**
 * The launcher: the app's name and its start view. On the first run it shows the onboarding first, which returns
 * here with the "main" extra.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Onboarding shows while IS_FIST_TIME is "1" or unset, unless the "main" extra is present.
        // finish() keeps this screen off the back stack.
        if (!getIntent().getBooleanExtra("main", false) && "1".equals(Prefs.getInstance().load("IS_FIST_TIME", "1"))) {
            startActivity(new Intent(this, OnboardingExample1Activity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        findViewById(R.id.tvStart).setOnClickListener(new ClickDispatcher(this, 4));
    }
}
