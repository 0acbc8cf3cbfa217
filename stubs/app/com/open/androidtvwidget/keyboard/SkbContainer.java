// Stand-in for the unserved androidtvwidget library's SkbContainer: a grid of keys read from an XML layout, driven by the D-pad.
package com.open.androidtvwidget.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout given to setSkbLayout is {@code <Keyboard><Row><Key label="A"/>…</Row>…</Keyboard>};
 * a Key may carry action="delete" or action="back" instead of committing its label. Each row is
 * split evenly across the width and the rows across the height. The owner routes the D-pad here
 * through onSoftKeyDown/onSoftKeyUp: arrows move the selection (false at an edge, so focus can
 * leave), and CENTER or ENTER reports the selected key to the listener when released.
 */
public class SkbContainer extends View {
    private static final int KEY_COLOR = 0x33FFFFFF;
    private static final int SELECT_COLOR = 0xFF34DCD3;
    private static final int LABEL_COLOR = Color.WHITE;
    private static final int SELECT_LABEL_COLOR = 0xFF1A1A1A;

    private final List<List<SoftKey>> rows = new ArrayList<>();
    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF keyRect = new RectF();
    private final RectF fromRect = new RectF();

    private SoftKey selectKey;
    private SoftKeyBoardListener listener;

    /**
     * When set, the selection slides from the old key to the new one over moveDuration ms.
     */
    private boolean moveSoftKey;
    private int moveDuration;
    private ValueAnimator moveAnimator;
    private SoftKey moveFromKey;
    private float moveFraction = 1f;

    /**
     * When set, the selection is drawn over the key labels instead of under them.
     */
    private boolean selectSoftKeyFront;

    public SkbContainer(Context context) {
        this(context, null);
    }

    public SkbContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyPaint.setColor(KEY_COLOR);
        selectPaint.setColor(SELECT_COLOR);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSkbLayout(int xmlId) {
        rows.clear();
        selectKey = null;
        XmlResourceParser parser = getResources().getXml(xmlId);
        try {
            List<SoftKey> row = null;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("Row".equals(parser.getName())) {
                    row = new ArrayList<>();
                    rows.add(row);
                } else if ("Key".equals(parser.getName()) && row != null) {
                    row.add(new SoftKey(parser.getAttributeValue(null, "label"),
                            parser.getAttributeValue(null, "action"), rows.size() - 1, row.size()));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Bad keyboard layout " + getResources().getResourceName(xmlId), e);
        } finally {
            parser.close();
        }
        invalidate();
    }

    /**
     * Selects the key at row and column; out of range leaves the selection as it is.
     */
    public void setDefualtSelectKey(int row, int column) {
        if (row >= 0 && row < rows.size() && column >= 0 && column < rows.get(row).size()) {
            setKeySelected(rows.get(row).get(column));
        }
    }

    /**
     * Null clears the selection.
     */
    public void setKeySelected(SoftKey key) {
        SoftKey oldKey = selectKey;
        selectKey = key;
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
        moveFraction = 1f;
        if (moveSoftKey && moveDuration > 0 && oldKey != null && key != null && oldKey != key) {
            moveFromKey = oldKey;
            moveFraction = 0f;
            moveAnimator = ValueAnimator.ofFloat(0f, 1f);
            moveAnimator.setDuration(moveDuration);
            moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    moveFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            moveAnimator.start();
        }
        invalidate();
    }

    public SoftKey getSelectKey() {
        return selectKey;
    }

    public void setMoveSoftKey(boolean moveSoftKey) {
        this.moveSoftKey = moveSoftKey;
    }

    public void setMoveDuration(int moveDuration) {
        this.moveDuration = moveDuration;
    }

    public void setSelectSofkKeyFront(boolean selectSoftKeyFront) {
        this.selectSoftKeyFront = selectSoftKeyFront;
        invalidate();
    }

    public void setOnSoftKeyBoardListener(SoftKeyBoardListener listener) {
        this.listener = listener;
    }

    public boolean onSoftKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return moveSelection(0, -1);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return moveSelection(0, 1);
            case KeyEvent.KEYCODE_DPAD_UP:
                return moveSelection(-1, 0);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return moveSelection(1, 0);
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return selectKey != null;
            default:
                return false;
        }
    }

    public boolean onSoftKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (selectKey == null) {
                    return false;
                }
                if (listener != null) {
                    if ("delete".equals(selectKey.action)) {
                        listener.onDelete(selectKey);
                    } else if ("back".equals(selectKey.action)) {
                        listener.onBack(selectKey);
                    } else {
                        listener.onCommitText(selectKey);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * With nothing selected the first key is selected. Returns false when the move would leave the
     * grid. Moving between rows keeps the column, or takes the last key of a shorter row.
     */
    private boolean moveSelection(int rowStep, int columnStep) {
        if (rows.isEmpty() || rows.get(0).isEmpty()) {
            return false;
        }
        if (selectKey == null) {
            setDefualtSelectKey(0, 0);
            return true;
        }
        int row = selectKey.row + rowStep;
        int column = selectKey.column + columnStep;
        if (row < 0 || row >= rows.size() || rows.get(row).isEmpty()) {
            return false;
        }
        List<SoftKey> keys = rows.get(row);
        if (column < 0 || (columnStep != 0 && column >= keys.size())) {
            return false;
        }
        setKeySelected(keys.get(Math.min(column, keys.size() - 1)));
        return true;
    }

    private void getKeyRect(SoftKey key, RectF out) {
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows.size();
        float keyWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) rows.get(key.row).size();
        float gap = Math.min(keyWidth, rowHeight) * 0.06f;
        float left = getPaddingLeft() + key.column * keyWidth;
        float top = getPaddingTop() + key.row * rowHeight;
        out.set(left + gap, top + gap, left + keyWidth - gap, top + rowHeight - gap);
    }

    private void drawSelection(Canvas canvas, float radius) {
        if (selectKey == null) {
            return;
        }
        getKeyRect(selectKey, keyRect);
        if (moveFraction < 1f && moveFromKey != null) {
            getKeyRect(moveFromKey, fromRect);
            keyRect.set(fromRect.left + (keyRect.left - fromRect.left) * moveFraction,
                    fromRect.top + (keyRect.top - fromRect.top) * moveFraction,
                    fromRect.right + (keyRect.right - fromRect.right) * moveFraction,
                    fromRect.bottom + (keyRect.bottom - fromRect.bottom) * moveFraction);
        }
        canvas.drawRoundRect(keyRect, radius, radius, selectPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rows.isEmpty()) {
            return;
        }
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows.size();
        float radius = rowHeight * 0.1f;
        labelPaint.setTextSize(rowHeight * 0.45f);
        for (List<SoftKey> row : rows) {
            for (SoftKey key : row) {
                getKeyRect(key, keyRect);
                canvas.drawRoundRect(keyRect, radius, radius, keyPaint);
            }
        }
        if (!selectSoftKeyFront) {
            drawSelection(canvas, radius);
        }
        for (List<SoftKey> row : rows) {
            for (SoftKey key : row) {
                drawLabel(canvas, key);
            }
        }
        if (selectSoftKeyFront) {
            // Over the labels, so a sliding selection covers the keys it passes; its own label
            // goes back on top.
            drawSelection(canvas, radius);
            if (selectKey != null) {
                drawLabel(canvas, selectKey);
            }
        }
    }

    private void drawLabel(Canvas canvas, SoftKey key) {
        if (key.label == null) {
            return;
        }
        getKeyRect(key, keyRect);
        labelPaint.setColor(key == selectKey ? SELECT_LABEL_COLOR : LABEL_COLOR);
        float baseline = keyRect.centerY() - (labelPaint.descent() + labelPaint.ascent()) / 2;
        canvas.drawText(key.label, keyRect.centerX(), baseline, labelPaint);
    }
}
