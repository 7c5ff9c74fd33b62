package app.vault.listeners;

import android.content.Intent;
import android.view.View;

import databinding.MainBinding;

import com.bralarel.calculator.vault.BrowserActivity;
import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.SettingActivity;

import prefs.Prefs;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.startActivity(new Intent(activity, BrowserActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 2:
                activity.finish();
                return;
            default:
                {
                    // Stores the value I_GOT_IT under key Y, so the dismissal is kept in
                    // preferences beyond this click.
                    Prefs.getInstance().put("Y", "I_GOT_IT");
                    MainBinding binding = activity.binding;
                    // GONE rather than INVISIBLE, so the card also stops taking layout space.
                    binding.cardIGotIt.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
