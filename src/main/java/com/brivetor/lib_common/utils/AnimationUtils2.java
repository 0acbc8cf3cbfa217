/*
 * Builds and starts view animations: a scale set that grows or shrinks around the bottom center, a
 * fade in or out, and slide-in or slide-out translations measured as fractions of the view's own
 * size. The slide helpers turn a direction and a start or end type into translate deltas, and
 * return or start nothing when the direction is unknown. Each of these animations keeps its final
 * frame through setFillAfter.
 */
package com.brivetor.lib_common.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具类
 */
public class AnimationUtils2 {

    /**
     * 创建scale动画
     *
     * @return animationSet
     */
    public static AnimationSet createScaleAnimation(float fromX, float toX, float fromY, float toY) {
        // true makes the child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        // The pivot is at half the width and the full height of the view, its bottom center, so
        // scaling keeps the bottom edge fixed.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        animationSet.addAnimation(scaleAnimation);
        animationSet.setFillAfter(true);
        // The duration set on the AnimationSet is applied to the scale animation it contains.
        animationSet.setDuration(500);

        return animationSet;
    }

    /**
     * 设置透明度动画
     *
     * @param v       动画控件
     * @param visible 是否可见
     */
    public static void setFadeAnimation(View v, boolean visible) {
        // The default fades in from 0 to 1; visible false reverses this to fade out.
        float fromAlpha = 0f, toAlpha = 1f;
        if (!visible) {
            fromAlpha = 1f;
            toAlpha = 0f;
        }
        // Stops any animation already running on the view before the new one starts.
        v.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(200);
        v.startAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    /**
     * 创建滑动动画
     *
     * @param dis      滑动距离，相对自身尺寸的比例
     * @param position 滑动方向，up、down、left、right
     * @param type     类型，start，end
     * @return 动画，方向无效时返回null
     */
    private static Animation createSlideAnimation(float dis, String position, String type) {
        float fromXDelta = 0;
        float fromYDelta = 0;
        float toXDelta = 0;
        float toYDelta = 0;
        float fromDelta = 0;
        float toDelta = 0;
        // 判断是否在指定方向
        if ("start".equals(type)) {
            if ("up".equals(position) || "left".equals(position)) {
                fromDelta = dis;
            } else if ("down".equals(position) || "right".equals(position)) {
                fromDelta = -dis;
            }
        } else if ("end".equals(type)) {
            if ("up".equals(position) || "left".equals(position)) {
                toDelta = -dis;
            } else if ("down".equals(position) || "right".equals(position)) {
                toDelta = dis;
            }
        }
        // 按方向创建动画
        if ("up".equals(position) || "down".equals(position)) {
            fromYDelta = fromDelta;
            toYDelta = toDelta;
        } else if ("left".equals(position) || "right".equals(position)) {
            fromXDelta = fromDelta;
            toXDelta = toDelta;
        } else {
            return null;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, toXDelta,
                Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta
        );
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        // Decelerates, so the movement slows as it nears its end position.
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        return translateAnimation;
    }


    /**
     * 滑动动画
     *
     * @param v        动画控件
     * @param dis      滑动距离，相对自身尺寸的比例
     * @param position 滑动方向，up、down、left、right
     * @param type     类型，start，end
     * @param listener 监听器
     */

    public static void startSlideAnimation(View v, float dis, String position, String type, Animation.AnimationListener listener) {
        // A null result for an unknown direction starts nothing, and the listener is never called.
        Animation anim = createSlideAnimation(dis, position, type);
        if (anim != null) {
            anim.setAnimationListener(listener);
            v.startAnimation(anim);
        }
    }

    /**
     * 启动动画
     *
     * @param v        需要启动动画的view
     * @param position 滑动方向，up、down、left、right
     * @param type     类型，start，end
     * @param listener 监听器
     */
    public static void startSlideAnimation(View v, String position, String type, Animation.AnimationListener listener) {
        // Uses a distance of one full view size.
        startSlideAnimation(v, 1f, position, type, listener);
    }
}
