package com.brivetor.lib_common.ui.fragment.ui_control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The player's control layer; GestureController handles touches on it and reports a tap as a
 * click.
 */
public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overridden so the touch handler's performClick goes through a declared click; it adds
     * nothing to RelativeLayout's click.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
