package databinding;

import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

/**
 * The views of layout activity_browser (the private browser).
 */
public final class ActivityBrowserBinding {
    public final ImageView btnHome;
    public final AutoCompleteTextView etSearchBar;
    public final LockScreenBinding lockScreen;
    public final WebView simpleWebView;

    /**
     * The caller passes views it has already found, and nothing is looked up here. Each argument
     * must come from an inflated activity_browser.
     */
    public ActivityBrowserBinding(LinearLayout root, RelativeLayout browserToolbar, ImageView btnHome,
            ImageView btnSearch, ImageView btnSearchCancel, ImageView btnSettings, AutoCompleteTextView etSearchBar,
            LockScreenBinding lockScreen, WebView simpleWebView, int kind) {
        this.btnHome = btnHome;
        this.etSearchBar = etSearchBar;
        this.lockScreen = lockScreen;
        this.simpleWebView = simpleWebView;
    }
}
