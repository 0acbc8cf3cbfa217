/*
 * Robolectric tests of the web screen that a home link element opens, with the page served by the
 * backend replacement at the local PAGE address. openLink routes home's navigator as a link to
 * PAGE and returns the intent it started; the later tests launch EPGWebviewActivity with that
 * intent. The tests then drive BACK and finish through the JavaScript interface named
 * AndroidWebView. They reach it on the WebView that webView() finds in the decor view.
 */
package com.brivetor.lib_common.ui.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


import backend.BackendServer;

import host.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** A home page's link element opens its web page, and the page's bridge closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends AppTest {
    /**
     * The URL is built from BackendServer.PORT, so the link points at the running backend
     * replacement.
     */
    private static final String PAGE = "http://127.0.0.1:" + BackendServer.PORT + "/web/notice.html";

    @Test
    public void theLinkElementOpensItsPageWithTheEpgUserParameters() throws Exception {
        startBackend();
        Intent web = openLink();
        assertEquals(EPGWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The URL must start with PAGE followed by ?1=1&userId=, so the screen appends the user
        // parameters after a fixed first one.
        assertTrue(web.getStringExtra("KEY_4_URL"), web.getStringExtra("KEY_4_URL").startsWith(PAGE + "?1=1&userId="));
        assertTrue(web.getStringExtra("KEY_4_URL").contains("&project=lyhxcx&memberId="));
    }

    @Test
    public void backStepsThroughThePageUntilItSaysItsFirstScreenShows() throws Exception {
        EPGWebviewActivity page = launch(EPGWebviewActivity.class, openLink());
        WebView web = webView(page.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        // Marking the WebView able to go back turns the first BACK into a history step: one
        // goBack, and the screen stays open.
        shadow.setCanGoBack(true);
        back(page);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        ((EpgWebBridge2) shadow.getJavascriptInterface("AndroidWebView")).setHomePageVisible(true);
        // After the bridge reports the page's home screen as visible, the same BACK finishes the
        // activity.
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePageCanCloseItsScreen() throws Exception {
        EPGWebviewActivity page = launch(EPGWebviewActivity.class, openLink());
        ((EpgWebBridge2) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("AndroidWebView")).finish();
        // idle() runs pending main-looper work so that the finish the bridge triggered has taken
        // effect before the check.
        idle();
        assertTrue(page.isFinishing());
    }

    /** OK on the link element of the 生活 page, as its fragment routes it; the screen it starts. */
    private Intent openLink() {
        // getNextStartedActivity hands back the started intent without launching it, so callers
        // can either inspect it or launch the screen with it.
        home().navigator.setSkip("link", PAGE, 1);
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void back(EPGWebviewActivity page) {
        // Sends a full press, down and then up, and idles so that any goBack or finish has settled
        // before the assertions run.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static WebView webView(View v) {
        // Searches the view tree depth first and returns the first WebView it meets, or null when
        // the tree holds none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
