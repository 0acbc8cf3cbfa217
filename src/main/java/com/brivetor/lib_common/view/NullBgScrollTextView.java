/*
 * Same marquee text view as NewScrollTextView but without its color helper: one line, a
 * transparent background, an endless marquee after setMyFocus(true), and an end ellipsis
 * otherwise.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivetor.lib_common.R;

public class NullBgScrollTextView extends AppCompatTextView {

    public NullBgScrollTextView(Context context) {
        this(context, null);
    }

    public NullBgScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NullBgScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Always returns true, so the marquee can scroll without real input focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public void setMyFocus(boolean isFocused) {
        if (isFocused) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Each text change switches back to the end ellipsis, so setMyFocus(true) must be called again
     * after setText to resume scrolling.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        setMyFocus(false);
        super.setText(text, type);
    }


}
