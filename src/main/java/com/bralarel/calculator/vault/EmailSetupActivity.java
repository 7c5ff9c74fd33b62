package com.bralarel.calculator.vault;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import util.ScreenHelper;

import app.vault.listeners.DialogClickListener;
import app.vault.listeners.FocusListener;
import databinding.ActivitySetupBinding;
import gallery.DialogCloseListener;

/**
 * Sets the recovery e-mail: after a confirmation it is saved as CAL_EMAIL and the reset code is shown. Skip offers a
 * security question instead.
 */
public final class EmailSetupActivity extends AppCompatActivity {
    public ActivitySetupBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the view becomes the content right after the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_email_setup, null, false);
        // The binding is assembled here from views looked up by id in the inflated layout.
        binding = new ActivitySetupBinding(view, view.findViewById(R.id.edtEmail), view.findViewById(R.id.llHomeBack),
                view.findViewById(R.id.frSkip), view.findViewById(R.id.frSubmit), 1);
        setContentView(view);

        ((LinearLayout) binding.back).setOnClickListener(v -> onBackPressed());
        ((FrameLayout) binding.skip).setOnClickListener(v -> {
            // finish removes this screen, so going back from the question screen does not return
            // here.
            startActivity(new Intent(this, SecurityQuestionSetupActivity.class));
            finish();
        });
        ((FrameLayout) binding.submit).setOnClickListener(v -> confirmEmail());
        ((EditText) binding.emailInput).setOnFocusChangeListener(new FocusListener(this, 1));
        ((EditText) binding.emailInput).requestFocus();
    }

    /** Asks whether the typed e-mail is the one to keep; OK saves it (DialogClickListener mode 2). */
    public void confirmEmail() {
        // trim makes an entry of only spaces count as empty.
        String email = ((EditText) binding.emailInput).getText().toString().trim();
        if (email.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.please_add_email), Toast.LENGTH_SHORT).show();
            return;
        }
        // The address is saved only when OK is tapped in this dialog, never before.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_confirm_email);
        // A transparent window background lets the popup layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.tvTitlePopup)).setText(email);
        ((CardView) dialog.findViewById(R.id.tvCancel)).setOnClickListener(new DialogCloseListener(dialog, 0));
        ((CardView) dialog.findViewById(R.id.tvOK)).setOnClickListener(new DialogClickListener(dialog, email, new ScreenHelper(), this));
        dialog.show();
    }
}
