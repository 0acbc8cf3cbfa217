/*
 * Extends ViewPager with one flag that gates all touch handling. The setCurrentItem and scrollTo
 * overrides pass their arguments straight to ViewPager unchanged.
 */
package com.brivetor.lib_common.exit.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose touch handling can be switched off with {@link #setTouchable(boolean)}.
 */

public class BezierViewPager extends ViewPager {
    private boolean touchEnabled = true;

    public BezierViewPager(Context context) {
        super(context);
    }

    public BezierViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int page, boolean forceInstantly) {
        super.setCurrentItem(page, forceInstantly);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the pager reports the event as unhandled and does not scroll.
        return touchEnabled ? super.onTouchEvent(ev) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child pages still receive their own touches, such as taps, while
        // dragging between pages stays off.
        return touchEnabled ? super.onInterceptTouchEvent(ev) : false;
    }

    /**
     * Read on each touch event, so a change applies from the next event.
     */
    public void setTouchable(boolean touchable) {
        this.touchEnabled = touchable;
    }
}
