package app.vault.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen that shows the lock overlay when the app comes back to the foreground.
 */
public abstract class LockBaseActivity extends AppCompatActivity {
    public static String currentInput = "";
}
