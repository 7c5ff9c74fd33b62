package feedback;

import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

/**
 * The views of layout activity_browser (the private browser).
 */
public final class ActivityFeedbackBinding {
    public final LinearLayout root;
    public final RelativeLayout browserToolbar;
    public final ImageView btnHome;
    public final ImageView btnSearch;
    public final ImageView btnSearchCancel;
    public final ImageView btnSettings;
    public final AutoCompleteTextView etSearchBar;
    public final LockScreenBinding lockScreen;
    public final WebView simpleWebView;
    public final int kind;

    public ActivityFeedbackBinding(LinearLayout root, RelativeLayout browserToolbar, ImageView btnHome,
            ImageView btnSearch, ImageView btnSearchCancel, ImageView btnSettings, AutoCompleteTextView etSearchBar,
            LockScreenBinding lockScreen, WebView simpleWebView, int kind) {
        this.root = root;
        this.browserToolbar = browserToolbar;
        this.btnHome = btnHome;
        this.btnSearch = btnSearch;
        this.btnSearchCancel = btnSearchCancel;
        this.btnSettings = btnSettings;
        this.etSearchBar = etSearchBar;
        this.lockScreen = lockScreen;
        this.simpleWebView = simpleWebView;
        this.kind = kind;
    }
}
