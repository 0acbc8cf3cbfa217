package com.prisazo.web.bridge;

import android.webkit.WebView;

/**
 * Runs script calls in the page of one WebView.
 */
public class JsInjector {

    private WebView webView;

    public static JsInjector create() {
        return new JsInjector();
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Must be called on the WebView's thread.
     */
    public void loadJavascript(String script) {
        // Throws if setWebView was not called first, and the script's result is dropped.
        webView.evaluateJavascript(script, null);
    }
}
