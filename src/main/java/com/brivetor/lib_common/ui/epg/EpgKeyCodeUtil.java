package com.brivetor.lib_common.ui.epg;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * Key handling of the web page screens, which do not pass keys on to the framework: keys go to
 * the WebView, and BACK steps back through the page history or closes the screen.
 */
public class EpgKeyCodeUtil {

    /**
     * EPG pages: BACK goes back in the page history while there is one.
     */
    public static boolean handleKeyEvent(WebView webView, KeyEvent event) {
        return handleUrlKeyEvent(webView, event, true);
    }

    /**
     * Other pages: a local page (not http) has no history worth walking, so BACK closes it.
     */
    public static boolean handleUrlKeyEvent(WebView webView, KeyEvent event, boolean isHttp) {
        // Without a WebView the key is left for the caller to handle.
        if (webView == null) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acted on at key-up, so the page is not left with a dangling key-down.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (isHttp && webView.canGoBack()) {
                    webView.goBack();
                } else if (webView.getContext() instanceof Activity) {
                    ((Activity) webView.getContext()).onBackPressed();
                }
            }
            // BACK is consumed on both down and up, so the framework never acts on it itself.
            return true;
        }
        // Every other key goes to the page, and the result says whether the page handled it.
        return webView.dispatchKeyEvent(event);
    }
}
