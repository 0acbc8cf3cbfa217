/*
 * Extends PrisazoVerticalGridView with the three standard Android view constructors, each passing
 * its arguments straight to the matching parent constructor, so the view can be created in code or
 * inflated from XML with or without a default style attribute.
 */
package com.brivetor.libsearch.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brivetor.libsearch.SearchActionListener;

import tv.prisazo.cn.libfocuslayout.leanback.PrisazoVerticalGridView;

public class KeyboardView_26_and_9 extends PrisazoVerticalGridView {

    public KeyboardView_26_and_9(Context context) {
        super(context);
    }

    public KeyboardView_26_and_9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardView_26_and_9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSearchViewListener(SearchActionListener iSearchViewListener) {

    }
}
