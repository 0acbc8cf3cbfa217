package com.brivetor.lib_common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that, once setCenter(true) is called, scrolls so the newly focused child sits in
 * the vertical middle instead of just inside the nearest edge.
 */
public class SmoothVerticalScrollView extends ScrollView {
    private boolean center;

    public SmoothVerticalScrollView(Context context) {
        this(context, null);
    }

    public SmoothVerticalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothVerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSmoothScrollingEnabled(true);
    }

    public void setCenter(boolean center) {
        this.center = center;
    }

    /**
     * The delta brings the middle of rect to the middle of the view, kept between the top and the
     * bottom of the content, so the first and last rows still rest at the edges.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        if (!center || getChildCount() == 0) {
            return super.computeScrollDeltaToGetChildRectOnScreen(rect);
        }
        int scrollY = getScrollY();
        int maxScrollY = Math.max(0, getChildAt(0).getBottom() + getPaddingBottom() - getHeight());
        int targetY = rect.centerY() - getHeight() / 2;
        targetY = Math.max(0, Math.min(targetY, maxScrollY));
        return targetY - scrollY;
    }
}
