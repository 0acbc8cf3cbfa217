/*
 * A TextView whose isFocused() always answers true and whose onFocusChanged() does nothing, so
 * framework behaviour that checks focus, such as marquee text, acts as if it had focus, while real
 * focus changes never reach the base TextView.
 */
package com.brivetor.lib_view.text;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScTextview extends TextView {

    public ScTextview(Context context) {
        super(context);
    }

    public ScTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 让控件伪装成始终获取焦点
    @Override
    public boolean isFocused() {
        return true;
    }

    // 忽略焦点变化
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
