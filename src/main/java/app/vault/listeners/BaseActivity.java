package app.vault.listeners;

/**
 * Base of the vault's screens: a screen with the lock overlay.
 */
public abstract class BaseActivity extends LockBaseActivity {
}
