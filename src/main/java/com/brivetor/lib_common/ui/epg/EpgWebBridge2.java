package com.brivetor.lib_common.ui.epg;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * JavaScript interface "AndroidWebView" of the EPG web view. A page reports through it whether
 * its own first screen is showing; while it is, BACK closes the activity instead of going to the
 * page.
 */
public class EpgWebBridge2 {
    /**
     * Static, so it holds the state of the most recently created bridge, and every new bridge
     * resets it to false.
     */
    public static boolean homePageVisible;

    private EPGWebviewActivity activity;
    private final WebView webView;

    public EpgWebBridge2(EPGWebviewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        // A new page has not reported its state yet.
        homePageVisible = false;
    }

    /**
     * JavaScript calls arrive off the UI thread; this one only stores the flag.
     */
    @JavascriptInterface
    public void setHomePageVisible(boolean visible) {
        homePageVisible = visible;
    }

    /**
     * Lets the page close the screen; ignored once the activity is gone.
     */
    @JavascriptInterface
    public void finish() {
        EPGWebviewActivity target = activity;
        if (target != null) {
            // Posted to the UI thread, since JavaScript calls do not run on it.
            target.runOnUiThread(target::finish);
        }
    }

    /**
     * Tells the page whether the screen is in front, through its optional onHomeStateChanged
     * function.
     */
    public void onHomeStateChanged(boolean visible) {
        webView.loadUrl("javascript:if(window.onHomeStateChanged){onHomeStateChanged(" + visible + ");}");
    }

    public void detachActivity() {
        activity = null;
    }
}
