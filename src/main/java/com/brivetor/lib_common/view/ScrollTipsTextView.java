package com.brivetor.lib_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line tip (the title of the video playing on the home page) that keeps scrolling when it
 * is longer than the view, whether or not the view has focus.
 */
public class ScrollTipsTextView extends AppCompatTextView {

    public ScrollTipsTextView(Context context) {
        this(context, null);
    }

    public ScrollTipsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTipsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee only runs on a focused view, so this one always reports focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
