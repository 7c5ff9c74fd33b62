package com.bralarel.calculator.vault;

import static com.bralarel.calculator.vault.PhotosTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.vault.ui.SuggestionFilter;
import events.LockEvent;

@RunWith(AppTestRunner.class)
public class BrowserTest {
    private final String suggestUrl = SuggestionFilter.suggestUrl;

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        // Typed words ask this machine for suggestions, not the internet; a test that wants answers serves them.
        SuggestionFilter.suggestUrl = "http://127.0.0.1:9/complete?q=";
    }

    @After
    public void tearDown() {
        SuggestionFilter.suggestUrl = suggestUrl;
    }

    private static BrowserActivity openBrowser() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.frGo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private static void enter(BrowserActivity browser, String text) {
        AutoCompleteTextView bar = browser.findViewById(R.id.et_search_bar);
        bar.setText(text);
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void browserLoadsHostsAndSearchesGoesBackAndHome() {
        BrowserActivity browser = openBrowser();
        WebView web = browser.findViewById(R.id.simpleWebView);
        assertEquals("https://www.google.com", shadowOf(web).getLastLoadedUrl());
        // The focused bar drops its "Home" placeholder.
        assertEquals("", ((AutoCompleteTextView) browser.findViewById(R.id.et_search_bar)).getText().toString());

        enter(browser, "example.com");
        assertEquals("https://example.com", shadowOf(web).getLastLoadedUrl());
        enter(browser, "https://example.org/a");
        assertEquals("https://example.org/a", shadowOf(web).getLastLoadedUrl());
        enter(browser, "cute cats");
        assertEquals("https://www.google.com/search?q=cute%20cats", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).pushEntryToHistory("https://example.com");
        shadowOf(web).pushEntryToHistory("https://www.google.com/search?q=cute%20cats");
        browser.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(browser.isFinishing());

        browser.findViewById(R.id.btn_home).performClick();
        assertTrue(shadowOf(web).wasClearHistoryCalled());
        assertEquals("https://www.google.com", shadowOf(web).getLastLoadedUrl());

        assertEquals(View.GONE, browser.findViewById(R.id.lockScreen).getVisibility());
        EventBus.getDefault().post(new LockEvent());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.lockScreen).getVisibility());
    }

    @Test
    public void typedWordsGetSuggestionsFromTheSuggestionHostAndAPickIsSearched() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/complete", exchange -> {
            asked.incrementAndGet();
            String q = URLDecoder.decode(exchange.getRequestURI().getRawQuery().substring(2), "UTF-8");
            byte[] body = ("[\"" + q + "\",[\"" + q + "s\",\"" + q + "nip\"]]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SuggestionFilter.suggestUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/complete?q=";
        try {
            BrowserActivity browser = openBrowser();
            AutoCompleteTextView bar = browser.findViewById(R.id.et_search_bar);
            bar.setText("https://example.org");
            bar.setText("cat");
            waitFor(() -> bar.getAdapter().getCount() != 0);
            assertEquals(1, asked.get());
            assertEquals(2, bar.getAdapter().getCount());
            assertEquals("cats", bar.getAdapter().getItem(0));

            bar.showDropDown();
            shadowOf(Looper.getMainLooper()).idle();
            bar.setListSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
            bar.performCompletion();
            assertEquals("https://www.google.com/search?q=catnip",
                    shadowOf((WebView) browser.findViewById(R.id.simpleWebView)).getLastLoadedUrl());
        } finally {
            server.stop(0);
        }
    }
}
