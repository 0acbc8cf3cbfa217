/*
 * Animation that changes no transformation itself but passes each frame's interpolated time, the
 * value after the interpolator is applied, to a listener, so callers can drive custom effects with
 * Animation timing. The listener is called on every applyTransformation, so it must be non-null.
 */
package com.brivetor.lib_common.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class InterpolatedAnimation extends Animation {

    // 插值时间监听事件
    private OnInterpolatedTimeListener listener;

    public InterpolatedAnimation(OnInterpolatedTimeListener listener) {
        this.listener = listener;
        if (listener == null) {
            this.listener = listener;
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // 回调监听事件
        listener.onInterpolatedTime(interpolatedTime);
    }

    /**
     * 监听事件
     */
    public interface OnInterpolatedTimeListener {
        void onInterpolatedTime(float interpolatedTime);
    }
}
