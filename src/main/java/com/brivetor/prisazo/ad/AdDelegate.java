/*
 * Chooses one ad implementation by channel and forwards every ad request to it through one shared
 * instance. Callers take the instance from getInstance and call initPay with a channel to pick the
 * implementation. They then call init, then the create and close methods. Each forwarding method
 * checks that an implementation was picked and otherwise does nothing, so calls made before
 * initPay, or after initPay with an unmatched channel, are dropped without error.
 */
package com.brivetor.prisazo.ad;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * 广告加载入口类
 *
 */

public class AdDelegate {
    private static final String TAG = "AdDelegate";

    private static AdDelegate delegate;

    /**
     * Stays null until initPay matches a channel, so getAd can return null.
     */
    private IAd ad;

    private AdDelegate() {/* cannot be instantiated */}

    public IAd getAd() {
        return ad;
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static AdDelegate getInstance() {
        if (delegate == null) {
            delegate = new AdDelegate();
        }

        return delegate;
    }

    public void initPay(String channel) {
        // Only "dangbei", in any letter case, installs an implementation. Any other channel, null
        // included, leaves the current one as it was.
        if ("dangbei".equalsIgnoreCase(channel)) {
            Log.w(TAG, "load channel " + channel);
            ad = new AdWithDangbei();
        }
    }

    public void init(Context context, String appID, String channel, String version) {
        if (ad != null) {
            ad.init(context, appID, channel, version);
        }
    }

    public void createSplashAdContainer(Context context, Handler handler) {
        if (ad != null) {
            ad.createSplashAdContainer(context, handler);
        }
    }

    public void createExitAdContainer(Context context, Handler handler) {
        if (ad != null) {
            ad.createExitAdContainer(context, handler);
        }
    }

    public void createExitAdFullContainer(Context context, Handler handler) {
        if (ad != null) {
            ad.createExitAdFullContainer(context, handler);
        }
    }

    public void createScreenSaverAdContainer(Context context) {
        if (ad != null) {
            ad.createScreenSaverAdContainer(context);
        }
    }

    public void createVideoFloatAdContainer(Context context) {
        if (ad != null) {
            ad.createVideoFloatAdContainer(context);
        }
    }

    public void createVideoPreAdContainer(Context context) {
        if (ad != null) {
            ad.createVideoPreAdContainer(context);
        }
    }

    public void closeVideoPreAdContainer() {
        if (ad != null) {
            ad.closeVideoPreAdContainer();
        }
    }

    public void createVideoPauseAdContainer(Context context) {
        if (ad != null) {
            ad.createVideoPauseAdContainer(context);
        }
    }

    public void closeVideoPauseAdContainer() {
        if (ad != null) {
            ad.closeVideoPauseAdContainer();
        }
    }
}
