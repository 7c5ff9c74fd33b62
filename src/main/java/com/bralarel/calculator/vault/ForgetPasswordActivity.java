package com.bralarel.calculator.vault;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.vault.listeners.ForgetPasswordClickListener;
import databinding.ActivitySetupBinding;

/**
 * Forgot passcode by e-mail: the saved recovery e-mail typed again (or picked from the device's accounts) opens the
 * change-passcode screen.
 */
public final class ForgetPasswordActivity extends AppCompatActivity {
    public static int instanceCode = 0;
    public ActivitySetupBinding binding;
    public ActivityResultLauncher<Intent> accountChooser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_forget_password, null, false);
        // The listeners below cast these views to LinearLayout, TextView and FrameLayout, so the
        // layout must keep those types under these ids.
        binding = new ActivitySetupBinding(view, view.findViewById(R.id.edtEmail), view.findViewById(R.id.llHomeBack),
                view.findViewById(R.id.tvChooseAccount), view.findViewById(R.id.frSubmit), 2);
        setContentView(view);

        // The chosen account's name is the e-mail.
        accountChooser = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled chooser, or one that returns no data, leaves whatever e-mail is already
            // typed.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                ((EditText) binding.emailInput).setText(result.getData().getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
            }
        });
        ((LinearLayout) binding.back).setOnClickListener(new ForgetPasswordClickListener(this, 0));
        ((TextView) binding.chooseAccount).setOnClickListener(new ForgetPasswordClickListener(this, 1));
        ((FrameLayout) binding.submit).setOnClickListener(new ForgetPasswordClickListener(this, 2));
    }
}
