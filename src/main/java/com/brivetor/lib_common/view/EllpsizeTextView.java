/*
 * Text view subclass with two private helpers: one gives the width left inside the horizontal
 * padding, the other measures the view with unconstrained specs.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

public class EllpsizeTextView extends AppCompatTextView {

    public EllpsizeTextView(Context context) {
        super(context);
    }

    public EllpsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllpsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getAvailableWidth() {
        // Uses the current laid-out width, so before layout this is 0 minus the padding.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getAvailableHeight() {
        // Both specs are UNSPECIFIED with size 0, so measure lets the text take its natural size;
        // both spec values are logged.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(w, h);
        Log.d("EllipsizeTextView",h+"~~~~"+w);
        return h;
    }

}
