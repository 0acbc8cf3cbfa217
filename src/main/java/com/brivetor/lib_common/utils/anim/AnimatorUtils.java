package com.brivetor.lib_common.utils.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;

/**
 * Animator array helpers.
 */
public class AnimatorUtils {

    /**
     * Returns a new array: the given animators followed by the added one.
     */
    public static Animator[] append(Animator[] animators, ObjectAnimator animator) {
        Animator[] result = new Animator[animators.length + 1];
        System.arraycopy(animators, 0, result, 0, animators.length);
        result[animators.length] = animator;
        return result;
    }
}
