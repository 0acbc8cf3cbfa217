/*
 * Wraps a WebView for a page that talks to native code. The constructor stores the bridges and
 * creates a JsInjector bound to the view. It then clears cookies, applies settings and registers
 * the JavaScript interfaces and clients. A loadFailed flag is set by resource errors and
 * error-like titles, and onBackPressed reads it. Lifecycle calls and key events are passed on to
 * page JavaScript functions through the injector. destroy must be the last call, because it nulls
 * the WebView that pause, resume and loadUrl use.
 */
package com.prisazo.web.bridge;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;

import com.prisazo.bridge.AppBridge;
import com.prisazo.bridge.VideoBridge;
import com.prisazo.web.util.KeyCodes;
import com.prisazo.web.util.Logger;

public class WebViewDelegate {
    /**
     * This default client is also invoked directly by handleKeyEvent. Its shouldOverrideKeyEvent
     * therefore reports each such key to the page through logKeyEvent before deferring to the base
     * behavior.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            loadFailed = true;
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            logKeyEvent(view, event);
            return super.shouldOverrideKeyEvent(view, event);
        }
    };
    private boolean loadFailed;

    private WebView webView;
    private JsBridge listener;
    private AppBridge appBridge;
    private JsInjector tracer;
    private VideoBridge videoBridge;

    public WebViewDelegate(WebView webView, JsBridge listener, AppBridge appBridge) {
        this.webView = webView;
        this.listener = listener;
        this.appBridge = appBridge;
        tracer = JsInjector.create();
        tracer.setWebView(this.webView);
        initialize();
    }

    private void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {
                    Logger.log("WebViewDelegate", "removeAllCookies onReceiveValue: " + aBoolean);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    @SuppressLint("AddJavascriptInterface")
    private void initialize() {
        // Cookies are cleared before the view is configured, so no page loaded later sees earlier
        // cookies.
        clearCookies();
        configureWebView();
        applySettings();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void configureWebView() {
        applySettings();
        webView.clearCache(true);
        // Removes interface names that older system WebViews register on their own, so pages reach
        // native code only through the bridges added below.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setVerticalScrollbarOverlay(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setFocusable(true);
        webView.requestFocus();

        webView.addJavascriptInterface(listener, "AndroidWebView");
        if (appBridge != null) {
            webView.addJavascriptInterface(appBridge, "AndroidAppWeb");
        }
        // During construction videoBridge is always still null, so "AndroidVideo" is registered
        // only through setVideoBridge.
        if (videoBridge != null) {
            webView.addJavascriptInterface(videoBridge, "AndroidVideo");
        }
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                checkErrorTitle(title);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void applySettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSavePassword(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDatabaseEnabled(false);

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    // Marks the page as failed when its title looks like an error page.
    public void checkErrorTitle(String title) {
        // Every received title first clears the flag, so a later title can override an earlier
        // onReceivedError. An empty title leaves it false, and "Error 404" sets it through the
        // lowercase "error" check.
        loadFailed = false;
        if (TextUtils.isEmpty(title)) {
            return;
        }

        if ("找不到网页".equals(title)) {
            loadFailed = true;
        } else if ("网页无法打开".equals(title)) {
            loadFailed = true;
        } else if (title.contains("无法")) {
            loadFailed = true;
        } else if (title.contains("找不到")) {
            loadFailed = true;
        } else if (title.toLowerCase().contains("error")) {
            loadFailed = true;
        }
    }

    public void pause() {
        webView.onPause();
        tracer.loadJavascript("onPause()");
        // pauseTimers is global: it stops JavaScript timers in every WebView of the process until
        // resumeTimers is called.
        webView.pauseTimers();
    }

    public void resume() {
        webView.onResume();
        tracer.loadJavascript("onResume()");
        webView.resumeTimers();
    }

    /**
     * The replacement also receives the key events that handleKeyEvent forwards. The default error
     * and key reporting is lost unless the new client provides them, and null is ignored.
     */
    public void setWebViewClient(WebViewClient webViewClient) {
        if (webViewClient != null) {
            this.webViewClient = webViewClient;
            this.webView.setWebViewClient(webViewClient);
        }
    }

    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String tempUrl = url.replace(" ", "");
        Logger.log("WebViewDelegate", "goLinuxView:url= " + tempUrl);
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(tempUrl);
            }
        });
    }

    /**
     * Only key-down events can be consumed. A back key is consumed only when the listener
     * intercepts it; otherwise it reaches the final return false. Volume keys are consumed only on
     * interception, and all other keys are always consumed.
     */
    private boolean handleKeyEvent(int keyCode, KeyEvent event) {
        Logger.log("WebViewDelegate", "onWebKey: " + keyCode);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            tracer.loadJavascript(String.format("onKeyDown('%d')", event.getKeyCode()));
            if (KeyCodes.isBackKey(keyCode)) {
                webViewClient.shouldOverrideKeyEvent(webView, event);
                if (listener.isInterceptBackKey()) {
                    tracer.loadJavascript("onBackPressed()");
                    return true;
                }
            } else if (KeyCodes.isVolumeKey(keyCode)) {
                if (listener == null) {
                    return false;
                }
                if (listener.isInterceptVolumeKey()) {
                    webViewClient.shouldOverrideKeyEvent(webView, event);
                    return true;
                } else {
                    return false;
                }
            } else {
                webViewClient.shouldOverrideKeyEvent(webView, event);
                return true;
            }
        }
        return false;
    }


    /**
     * The page's onDestroy() runs before the page is blanked. Clearing the static WindowManager
     * reference and detaching the clients come before the WebView is destroyed and nulled.
     */
    public void destroy() {
        tracer.loadJavascript("onDestroy()");
        clearCookies();
        injectWindowManager(null);
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.freeMemory();
            webView.destroy();
            webView = null;
        }
        if (listener != null) {
            listener.reset();
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return handleKeyEvent(event.getKeyCode(), event);
    }

    public void logKeyEvent(WebView view, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Key codes are sent unquoted here, while handleKeyEvent quotes them, so the page
            // receives both forms for key-down events.
            tracer.loadJavascript(String.format("onKeyDown(%1$s)", event.getKeyCode()));
        } else {
            tracer.loadJavascript(String.format("onKeyUp(%1$s)", event.getKeyCode()));
        }
    }


    public boolean onBackPressed() {
        Logger.log("WebViewDelegate", "onBackPressed: ");
        // Interception takes priority. After that a failed load returns false, so the host handles
        // back instead of navigating within broken history.
        if (listener.isInterceptBackKey()) {
            tracer.loadJavascript("onBackPressed()");
            return true;
        }
        if (loadFailed) {
            return false;
        }
        if (webView == null || !webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        // Pops one more history entry. If there is none, it returns false after the first goBack.
        if (listener.isExtraGoBack()) {
            Logger.log("WebViewDelegate", "onBackPressed: isExtraGoBack");
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                return false;
            }
        }
        return true;
    }

    public void setVideoBridge(VideoBridge videoBridge) {
        this.videoBridge = videoBridge;
        if (videoBridge != null) {
            // The object is added at once, but WebView exposes newly added interfaces to
            // JavaScript only after the next page load.
            webView.addJavascriptInterface(videoBridge, "AndroidVideo");
        }
    }

    /**
     * Sets mWindowManager on the static sConfigCallback of the legacy WebView's
     * BrowserFrame via reflection; any failure is ignored.
     */
    private void injectWindowManager(WindowManager manager) {
        try {
            Field webViewCoreField = WebView.class.getDeclaredField("mWebViewCore");
            Class _WebViewCore = webViewCoreField.getType();
            Field browserFrameField = _WebViewCore.getDeclaredField("mBrowserFrame");
            Class _BrowserFrame = browserFrameField.getType();
            Field sConfigCallbackField = _BrowserFrame.getDeclaredField("sConfigCallback");
            sConfigCallbackField.setAccessible(true);
            // sConfigCallback is static, so it is read with a null target; if it was never created
            // there is nothing to clear.
            Object sConfigCallback = sConfigCallbackField.get(null);

            if (sConfigCallback == null) {
                return;
            }
            Field windowManagerField = sConfigCallbackField.getType().getDeclaredField("mWindowManager");
            windowManagerField.setAccessible(true);

            windowManagerField.set(sConfigCallback, manager);
        } catch (Exception e) {
        }
    }
}
