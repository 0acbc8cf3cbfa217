/*
 * View that reports its window's visibility to a ResponseCallback: onResponse(null, 1) when the
 * window becomes VISIBLE and onResponse(null, 0) when it becomes INVISIBLE or GONE, logging each
 * change. Placing it in a layout lets the callback learn when the window holding that layout is
 * shown or hidden.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import base.core.app.net.callback.ResponseCallback;

/**
 * View Visibility 的监听器
 */

public class WindowVisibilityView extends View {
    private ResponseCallback callback;

    public WindowVisibilityView (Context context) {
        super(context);
    }

    public WindowVisibilityView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // super runs first, so View's own handling finishes before the callback fires.
        super.onWindowVisibilityChanged(visibility);

        if (visibility == VISIBLE) {
            Log.d("WindowVisibilityView", "\u53ef\u89c1");
            if (callback != null) {
                // The callback gets no data, only the 1 or 0 flag; with no callback set, the
                // change is only logged.
                callback.onResponse(null, 1);
            }
        }
        else if (visibility == INVISIBLE || visibility == GONE) {
            Log.d("WindowVisibilityView", "\u4e0d\u53ef\u89c1");
            if (callback != null) {
                callback.onResponse(null, 0);
            }
        }
    }

    //设置可见性监听器
    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }
}
