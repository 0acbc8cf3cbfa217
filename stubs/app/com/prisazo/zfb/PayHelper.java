// Stand-in for the app maker's Alipay wrapper (com.prisazo.zfb): Alipay is not on this device, so every payment answers unpaid.
package com.prisazo.zfb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayHelper {

    public interface PayCallback {
        /**
         * payCoding is Alipay's result code; null here, as Alipay is never reached.
         */
        void onPayResult(boolean success, String payCoding);
    }

    /**
     * Set only by a test: makes payments answer paid.
     */
    private static boolean paySucceedsForTest;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PayCallback callback;

    public static void setPaySucceedsForTest(boolean succeeds) {
        paySucceedsForTest = succeeds;
    }

    public PayHelper(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * Answers later on the main thread: unpaid, unless a test said payments succeed.
     */
    public void pay(String orderInfo, boolean isContinuous, Activity activity) {
        final boolean success = paySucceedsForTest;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPayResult(success, null);
                }
            }
        });
    }

    /**
     * Drops an answer not yet given; the callback is not called after this.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }
}
