package com.bralarel.calculator.vault;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The player screen whose close button PlayerVisibilityListener keeps in step with the player controls. The vault
 * plays its videos in ViewVideoActivity, so nothing starts this screen.
 */
public class PlayVideoActivity extends AppCompatActivity {
    /**
     * PlayerVisibilityListener reads this field. Nothing in this class sets it.
     */
    public View closeButton;
}
