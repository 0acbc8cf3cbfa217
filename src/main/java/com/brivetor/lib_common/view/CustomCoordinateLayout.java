package com.brivetor.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Root of the home screen (act_main): the CoordinatorLayout that collapses the title bar when
 * focus goes down into the pages.
 */
public class CustomCoordinateLayout extends CoordinatorLayout {

    public CustomCoordinateLayout(Context context) {
        super(context);
    }

    public CustomCoordinateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
