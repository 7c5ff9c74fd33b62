package app.vault.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralarel.calculator.vault.BrowserActivity;

/**
 * Keeps the browser's pages in its WebView and shows the address of the page being loaded in the bar.
 */
public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Setting any WebViewClient keeps link loads inside the WebView.
     */
    public final BrowserActivity activity;

    public BrowserWebViewClient(BrowserActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // false turns off filtering, so the suggestion list does not open on each page load.
        activity.binding.etSearchBar.setText(url, false);
    }
}
