package com.brivetor.lib_common.utils.anim;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plays the bind animation of a RecyclerView item once: only items beyond the last animated
 * position animate, so scrolling back shows them still.
 */
public class AnimationHelper {

    private static final int DURATION = 300;

    private int lastPosition = -1;

    private boolean enabled = true;

    public AnimationHelper(RecyclerView recyclerView) {
    }

    /**
     * Puts a (possibly recycled) item view back to its rest state before it is animated again.
     */
    public void prepare(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
        view.setPivotY(view.getMeasuredHeight() / 2f);
        view.setPivotX(view.getMeasuredWidth() / 2f);
        view.animate().setInterpolator(null).setStartDelay(0);
    }

    public void start(int position, View view, Animator[] animators) {
        if (!enabled || position <= lastPosition) {
            prepare(view);
            return;
        }
        for (Animator animator : animators) {
            animator.setDuration(DURATION);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
        lastPosition = position;
    }

    /**
     * Forgets the animated positions, so a new first page animates again from its top.
     */
    public void reset() {
        lastPosition = -1;
        enabled = true;
    }

    public void enableLoadMore() {
        enabled = true;
    }

    /**
     * Stops animating newly bound items until reset or enableLoadMore.
     */
    public void finishLoading() {
        enabled = false;
    }
}
