/*
 * Supplies empty start and repeat handlers, so subclasses only have to implement onAnimationEnd.
 */
package com.brivetor.lib_common.listener;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
