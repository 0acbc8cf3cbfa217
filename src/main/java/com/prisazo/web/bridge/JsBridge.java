package com.prisazo.web.bridge;

/**
 * JavaScript interface exposed to pages as "AndroidWebView"; the page decides which keys it takes
 * over.
 */
public interface JsBridge {
    /**
     * True while the page handles the back key itself.
     */
    boolean isInterceptBackKey();

    /**
     * True while the page handles the volume keys itself, as grouped by KeyCodes.isVolumeKey.
     */
    boolean isInterceptVolumeKey();

    /**
     * True when one back press must go two pages back in history.
     */
    boolean isExtraGoBack();

    /**
     * Called when the web view is destroyed.
     */
    void reset();
}
