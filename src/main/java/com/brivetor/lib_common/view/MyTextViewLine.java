/*
 * Draws the normal TextView text and, when setFocuse turns it on, a filled rounded bar under the
 * text whose span follows the text bounds shrunk by insets. The constructor reads the insets, the
 * vertical offset, the color and the thickness from the MyTextView styleable, using dp defaults,
 * and builds the bar's paint. onDraw then works out the bar's position again from the current text
 * and view size on every draw.
 */
package com.brivetor.lib_common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.brivetor.lib_common.R;

@SuppressLint("AppCompatCustomView")
public class MyTextViewLine extends TextView {

    private Context context;

    private Paint underlinePaint;

    private int underlineHeight = 0;
    private int underlineColor = 0;
    private int underlineLeftInset = 0;
    private int underlineRightInset = 0;
    private int underlineTop = 0;

    /**
     * Stays false until setFocuse(true) is called, so the bar is hidden by default.
     */
    private boolean showUnderline;

    /**
     * Converts dp to pixels with the system display density and rounds to the nearest whole pixel:
     * 2 dp at density 3.0 gives 6.5, which truncates to 6.
     */
    public int dpToPx(float value) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    public MyTextViewLine(Context context) {
        this(context, null);
    }

    public MyTextViewLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyTextViewLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        underlineLeftInset = t.getDimensionPixelOffset(R.styleable.MyTextView_bottlineLeftReduce, dpToPx(2));
        underlineRightInset = t.getDimensionPixelOffset(R.styleable.MyTextView_bottlineRightReduce, dpToPx(0));
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            //4.4或之前版本兼容处理
            underlineRightInset = underlineRightInset / 2;
        }
        underlineTop = t.getDimensionPixelOffset(R.styleable.MyTextView_bottlineTop, dpToPx(0));
        underlineColor = t.getColor(R.styleable.MyTextView_bottlineColor, getResources().getColor(R.color.text_selected_color_2));
        underlineHeight = t.getDimensionPixelOffset(R.styleable.MyTextView_bottlineHeight, dpToPx(2));
        t.recycle();

        underlinePaint = new Paint();
        underlinePaint.setColor(underlineColor);
        underlinePaint.setAntiAlias(true);
        underlinePaint.setStrokeWidth(underlineHeight);
        underlinePaint.setStyle(Paint.Style.FILL);
    }

    @RequiresApi
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        TextPaint paint = getPaint();
        paint.getTextBounds(getText().toString(), 0, getText().toString().length(), rect);
        // After int truncation this equals half the measured height plus half the font's
        // top-to-bottom span: height 100, top -32 and bottom 8 give 50 + 20 = 70, the bottom of a
        // vertically centred line box.
        int baseline = (int) ((int) (getMeasuredHeight() / 2 + (paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2.0f - paint.getFontMetrics().bottom) + paint.getFontMetrics().bottom);
        // Centres the text-bound width and shifts it right by twice the left inset: width 200,
        // text 100 and inset 6 give a start of 62, and end is 162 minus the right inset.
        int start = (getMeasuredWidth() - rect.width()) / 2 + underlineLeftInset * 2;
        int end = rect.width() + start - underlineRightInset;
        float top = baseline + underlineTop;

        if (showUnderline) {
            RectF rectF = new RectF(start, top, end, top + underlineHeight);
            // A corner radius of half the height rounds both ends of the bar.
            canvas.drawRoundRect(rectF, underlineHeight / 2, underlineHeight / 2, underlinePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFocuse(boolean isFocuse) {
        this.showUnderline = isFocuse;

        // The view is redrawn, so the underline shows or hides even when its size stays the same.
        requestLayout();
        invalidate();

    }
}
