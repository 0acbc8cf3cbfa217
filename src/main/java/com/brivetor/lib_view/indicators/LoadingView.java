package com.brivetor.lib_view.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc shown while a video loads. It turns only while it is visible and attached.
 */
public class LoadingView extends View {
    /**
     * Degrees turned per frame; about one turn a second at 60 frames a second.
     */
    private static final int STEP = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int startAngle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller inner side is used, so the arc stays round in a view that is not square.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // This size is zero or negative when padding fills the view. Nothing is drawn and no frame
        // is queued, so drawing resumes only on a visibility change.
        if (size <= 0) {
            return;
        }
        // The stroke is a tenth of the size, and the arc is inset by half of it so it is not cut.
        float stroke = size / 10;
        paint.setStrokeWidth(stroke);
        // Example with a view 100 wide and 60 high and no padding: size 60 and stroke 6, so left
        // is 20 + 3 = 23 and top is 3, giving bounds 23..77 by 3..57.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);
        // A 270-degree sweep leaves a quarter gap, which makes the turning visible.
        canvas.drawArc(arcBounds, startAngle, 270, false, paint);
        // isShown also checks the ancestors and attachment, so the frame loop stops once any of
        // them is hidden or detached.
        if (isShown()) {
            // The modulo keeps the angle within 0..354 in steps of 6.
            startAngle = (startAngle + STEP) % 360;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Drawing stops by itself when hidden; showing it again starts the next frame.
        if (visibility == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
