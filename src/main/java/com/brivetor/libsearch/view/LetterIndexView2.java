/*
 * Draws a vertical A–Z plus "#" index and selects a letter from touch position. onTouchEvent maps
 * each DOWN or MOVE y coordinate to an index, updates the highlighted letter and notifies
 * OnPositionChangeListener, and it reports touch start and end separately. onDraw lays the 27
 * labels out in equal rows, drawing the current one in red.
 */
package com.brivetor.libsearch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterIndexView2 extends View {

    /**
     * 27 fixed labels; onDraw hardcodes 27 rows to match.
     */
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint paint;
    private int currentPosition = 0;
    OnPositionChangeListener positionListener = null;
    private int viewWidth, viewHeight;

    public LetterIndexView2(Context context) {
        this(context, null);
    }

    public LetterIndexView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Maps y in proportion to the full height, e.g. height 540 and y = 100 give (int)(100 / 540 ×
     * 27) = 5, the letter F.
     */
    private int indexAt(float y) {
        return (int) (y / getHeight() * letters.length);
    }

    private void selectByY(float y) {
        int item = indexAt(y);
        // A touch below the bottom gives an index of at least the length and is ignored, so the
        // listener hears only in-range selections.
        if (item > -1 && item < letters.length) {
            setCurrentPosition(item);
            if (positionListener != null) {
                positionListener.onPositionChanged(currentPosition, letters[currentPosition]);
            }
        }
    }

    private void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width and height are captured once, on the first draw that sees a zero viewWidth.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }

        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i];
            float xPos = (viewWidth - paint.measureText(letter)) / 2;
            // The row height spreads 27 rows over the height minus 20 px at the top and bottom,
            // e.g. height 580 gives 20 px rows; row i's baseline is 20 + i × row height plus half
            // the sum of the row height and the measured text width.
            float yPos = (viewHeight - 20 * 2) / 27f;
            float position = 20 + i * yPos + (yPos + paint.measureText(letter)) / 2;
            if (i == currentPosition) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            paint.setTextSize(35f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawText(letter, xPos, position, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float y = event.getY();
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (positionListener != null) {
                    positionListener.onTouchStateChanged(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (positionListener != null) {
                    positionListener.onTouchStateChanged(true);
                }
                selectByY(y);
                break;
            case MotionEvent.ACTION_MOVE:
                selectByY(y);
                break;
        }
        // Always returns true, so the view keeps receiving the MOVE and UP events of a gesture it
        // started.
        return true;
    }

    /**
     * Selects the first matching label without calling the listener; an unknown letter leaves the
     * selection unchanged.
     */
    public void setCurrentLetter(String letter) {
        for (int i = 0; i < letters.length; i++) {
            if (letters[i].equals(letter)) {
                setCurrentPosition(i);
                break;
            }
        }
    }

    public void setOnPositionChangeListener(OnPositionChangeListener positionListener) {
        this.positionListener = positionListener;
    }

    public interface OnPositionChangeListener {
        void onTouchStateChanged(boolean isTouching);
        void onPositionChanged(int position, String currentLetter);
    }
}
