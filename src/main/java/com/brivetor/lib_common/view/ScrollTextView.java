package com.brivetor.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the adapters and item layouts use for NewScrollTextView: the same single-line text
 * that scrolls only while setMyFocus(true) is set. Being a subclass, it also passes the casts to
 * NewScrollTextView.
 */
public class ScrollTextView extends NewScrollTextView {

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
