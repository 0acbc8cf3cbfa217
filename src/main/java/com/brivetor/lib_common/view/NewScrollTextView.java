/*
 * Single-line text view that scrolls its text as an endlessly repeating marquee after
 * setMyFocus(true) and otherwise ends it with an ellipsis. Setting new text always returns it to
 * the ellipsis mode.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivetor.lib_common.R;

public class NewScrollTextView extends AppCompatTextView {

    public NewScrollTextView(Context context) {
        this(context, null);
    }

    public NewScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Always reports focus, so the marquee, which TextView runs only for a focused or selected
     * view, can scroll without the view holding input focus.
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

    @Override
    public void setText(CharSequence text, BufferType type) {
        setMyFocus(false);
        super.setText(text, type);
    }


    /**
     * Both branches give a transparent background and white text, and the inner calls go to
     * TextView.setTextColor(int), not back to this method.
     */
    public void setTextColor(boolean b) {
        if (b) {
            this.setBackgroundResource(R.color.transparent);
            this.setTextColor(getResources().getColor(R.color.white_ffffff));
        } else {
            this.setBackgroundColor(getResources().getColor(R.color.transparent));
            this.setTextColor(getResources().getColor(R.color.white_ffffff));
        }
    }


}
