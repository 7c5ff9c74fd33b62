/*
 * In-app browser screen behind the lock overlay. onCreate binds the toolbar, search bar, lock
 * overlay and WebView, configures the WebView, attaches the suggestion adapter and search-bar
 * listeners, and opens the Google home page. submitQuery turns the search-bar text into a URL and
 * loads it. Back presses step through the WebView history before leaving the screen and requesting
 * an interstitial.
 */
package com.bralarel.calculator.vault;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import interstitial.InterstitialHelper;

import java.util.ArrayList;

import views.ViewFinder;

import widgets.SearchItemClickListener;

import databinding.ActivityBrowserBinding;

import app.vault.listeners.BrowserEnterKeyListener;
import app.vault.listeners.BrowserFocusListener;
import app.vault.listeners.BrowserWebViewClient;
import app.vault.listeners.LockBaseActivity;

import app.vault.media.SearchSuggestionsAdapter;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

public class BrowserActivity extends LockBaseActivity implements View.OnClickListener {
    /**
     * Null until onCreate finishes its lookups; the other methods read every view through it.
     */
    public ActivityBrowserBinding binding;

    /**
     * First hides the keyboard, using the focused view's window token or a new unattached View's
     * token when nothing has focus. It then builds the address from the search-bar text, writes it
     * back into the bar and loads whatever the bar holds, so the bar shows the URL actually
     * requested.
     */
    public static void submitQuery(BrowserActivity context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((context.getCurrentFocus() == null ? new View(context) : context.getCurrentFocus()).getWindowToken(), 0);
        if (!Patterns.WEB_URL.matcher(context.binding.etSearchBar.getText()).matches()) {
            context.binding.etSearchBar.setText("https://www.google.com/search?q=" + Uri.encode(context.binding.etSearchBar.getText().toString()));
        } else if (!URLUtil.isNetworkUrl(context.binding.etSearchBar.getText().toString())) {
            // A bare host such as example.com gets a scheme, which WebView needs.
            context.binding.etSearchBar.setText("https://" + context.binding.etSearchBar.getText());
        }
        context.binding.simpleWebView.loadUrl(context.binding.etSearchBar.getText().toString());
    }

    /**
     * Shows the lock-screen overlay.
     */
    @Override
    public final void onScreenLocked() {
        this.binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the lock-screen overlay.
     */
    @Override
    public final void onScreenReady() {
        this.binding.lockScreen.root.setVisibility(View.GONE);
    }

    public final void onBackPressed() {
        // copyBackForwardList gives a snapshot of the history, and an index above 0 means an
        // earlier page exists, so back navigates within the pages instead of leaving.
        if (this.binding.simpleWebView.copyBackForwardList().getCurrentIndex() > 0) {
            this.binding.simpleWebView.goBack();
        } else {
            // At the first page the activity handles back as usual, and an interstitial is then
            // requested with a null second argument.
            super.onBackPressed();
            InterstitialHelper.show(this, null);
        }
    }

    public void onClick(View v) {
        // Only btn_home is handled; it is the only view given this listener in onCreate.
        if (v.getId() == R.id.btn_home) {
            this.binding.simpleWebView.clearHistory();
            this.binding.simpleWebView.loadUrl("https://www.google.com");
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_browser, null, false);
        // i tracks the ID being looked up, so the exception after the nested checks can name the
        // missing view.
        int i = R.id.browser_toolbar;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(view, R.id.browser_toolbar);
        if (relativeLayout != null) {
            i = R.id.btn_home;
            ImageView imageView = (ImageView) ViewFinder.findChildView(view, R.id.btn_home);
            if (imageView != null) {
                i = R.id.btn_search;
                ImageView imageView2 = (ImageView) ViewFinder.findChildView(view, R.id.btn_search);
                if (imageView2 != null) {
                    i = R.id.btn_search_cancel;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildView(view, R.id.btn_search_cancel);
                    if (imageView3 != null) {
                        i = R.id.btn_settings;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildView(view, R.id.btn_settings);
                        if (imageView4 != null) {
                            i = R.id.et_search_bar;
                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.findChildView(view, R.id.et_search_bar);
                            if (autoCompleteTextView != null) {
                                i = R.id.lockScreen;
                                View findChildView = ViewFinder.findChildView(view, R.id.lockScreen);
                                if (findChildView != null) {
                                    LockScreenBinding bind = LockScreenBinding.bind(findChildView);
                                    i = R.id.simpleWebView;
                                    WebView webView = (WebView) ViewFinder.findChildView(view, R.id.simpleWebView);
                                    if (webView != null) {
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        this.binding = new ActivityBrowserBinding(linearLayout, relativeLayout, imageView, imageView2, imageView3, imageView4, autoCompleteTextView, bind, webView, 1);
                                        setContentView(linearLayout);
                                        // JavaScript and DOM storage are on, while file URLs get
                                        // no access to other origins or files. Pages may also open
                                        // windows from script without a user gesture.
                                        this.binding.simpleWebView.getSettings().setJavaScriptEnabled(true);
                                        this.binding.simpleWebView.getSettings().setDomStorageEnabled(true);
                                        this.binding.simpleWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                                        this.binding.simpleWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                                        this.binding.simpleWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                        // The search bar's focus listener is set twice below.
                                        // Variant 1 replaces variant 0, since a view keeps only
                                        // one, and does variant 0's work too. The web view client
                                        // is attached after the first loadUrl call.
                                        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(this, android.R.layout.simple_list_item_1);
                                        // The adapter's context and an empty suggestions list are
                                        // set after construction, and the search bar's dropdown
                                        // draws from this adapter.
                                        adapter.context = this;
                                        adapter.suggestions = new ArrayList<>();
                                        this.binding.etSearchBar.setAdapter(adapter);
                                        this.binding.etSearchBar.setOnFocusChangeListener(new BrowserFocusListener(this, 0));
                                        this.binding.etSearchBar.setOnKeyListener(new BrowserEnterKeyListener(this));
                                        this.binding.etSearchBar.setOnItemClickListener(new SearchItemClickListener(this, 1));
                                        this.binding.btnHome.setOnClickListener(this);
                                        this.binding.simpleWebView.clearHistory();
                                        this.binding.simpleWebView.loadUrl("https://www.google.com");
                                        this.binding.simpleWebView.setWebViewClient(new BrowserWebViewClient(this, 0));
                                        this.binding.etSearchBar.setOnFocusChangeListener(new BrowserFocusListener(this, 1));
                                        // Focus goes to the search bar last, after the second
                                        // focus listener is in place, so that listener sees this
                                        // focus change.
                                        this.binding.etSearchBar.requestFocus();
                                        // The overlay root is rebound into a new LockScreenBinding
                                        // and handed to the inherited initLockScreen.
                                        initLockScreen(LockScreenBinding.bind(this.binding.lockScreen.root));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into the view's resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
