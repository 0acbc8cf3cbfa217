/*
 * Draws a single row or a grid of letter labels loaded from array resources and moves a selected
 * index in response to D-pad keys. The constructor reads the styled attributes first, because they
 * set the colors that initPaint uses and the resource ids of the letter and spacing arrays. onDraw
 * lays the letters out left to right, adding each letter's own spacing entry after it. When
 * columnNumber is above 1 it starts a new row every columnNumber letters, and it draws a
 * background behind the selected letter while the view has focus. onKeyDown wraps left and right
 * in single-row mode and moves four ways in grid mode, handing presses at the grid's edge to
 * OnFocusOutListener or the parent. Every move made through moveSelection reports the new letter
 * to OnLetterChangedListener.
 */
package com.brivetor.libsearch.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.brivetor.lib_common.R;

import io.reactivex.annotations.Nullable;

/**
 * 字母索引条（带选中背景）
 */
public class LetterIndexView extends View {
    // 回调接口
    private OnFocusOutListener focusOutListener;

    /**
     * Receives the current index and the D-pad key code when a grid-mode press reaches an edge;
     * its return value becomes onKeyDown's result, so it decides whether the press is consumed.
     */
    public interface OnFocusOutListener {
        boolean onLetterNavigate(int currentIndex, int keyCode);
    }

    public void setOnFocusOutListener(OnFocusOutListener listener) {
        this.focusOutListener = listener;
    }

    /**
     * Told the new letter after each move made through moveSelection; setListener and
     * setOnLetterChangedListener both assign this same field, and setCurrentIndex and setSelected
     * do not notify it.
     */
    private OnLetterChangedListener letterChangedListener;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    // 样式和资源
    private int normalTextColor;      // 未选中字母颜色
    private int selectedTextColor;    // 选中字母颜色
    private int focusedDefaultTextColor; // 聚焦时字母颜色
    private int focusedSelectedTextColor; // 聚焦选中字母颜色
    private Drawable selectedBackground; // 选中背景Drawable
    /**
     * Resource id from the arrayId attribute; the constructor loads the string array it names into
     * letters.
     */
    private int letterArrayId;      // 字母数组
    /**
     * Dimension array read by letter index in onDraw for the gap added after each letter; an entry
     * with no value falls back to 60.
     */
    private int letterSpaceArrayId; // 字母预留字间距数组
    /**
     * A value of 1 selects single-row mode with wrap-around left and right keys; larger values lay
     * letters out in rows of this many and enable four-way movement with edge hand-off.
     */
    private int columnNumber;           // 多少列排列
    /**
     * The default of 0 means onDraw derives the text size from the cell width instead.
     */
    private float letterTextSize;     // 字母textSize

    // 内部状态
    private String[] letters;       // 字母数组
    private TypedArray letterSpaces;// 字距数组
    private Paint paint;            // 画笔
    /**
     * Index into letters; grid moves do not clamp it, so it stays in range only because
     * isAtGridEdge stops presses at the borders.
     */
    private int currentIndex = 0;   // 选中索引
    /**
     * True only while onDraw runs; onKeyDown reads it only for its debug log.
     */
    private boolean isDrawing;      // 绘制状态

    // 填充和居中
    private float selectedPaddingHorizontal; // 背景左右padding
    private float selectedPaddingVertical;   // 背景上下padding
    /**
     * Recomputed row by row in every onDraw and read by drawSelection, so the background follows
     * the current row's baseline.
     */
    private float textBaseline;             // 基线
    /**
     * Static, so all instances reuse one Rect for measuring text bounds during drawing.
     */
    private static final Rect tempBounds = new Rect(); // 缓存

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 读取自定义属性
        readStyleAttributes(attrs);
        // 初始化画笔
        initPaint();
        // 加载字母和字距
        letters = context.getResources().getStringArray(letterArrayId);
        // Both arrays come from ids set by readStyleAttributes, so that call has to run before
        // these loads; letterSpaces is kept and read by index on every draw.
        letterSpaces = context.getResources().obtainTypedArray(letterSpaceArrayId);
    }

    // 读取自定义属性
    private void readStyleAttributes(AttributeSet attrs) {
        // Each value falls back to the given default when the attribute is absent, including the
        // default letter and spacing arrays; the TypedArray is recycled once every value has been
        // copied into a field.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LetterIndexView);
        normalTextColor = ta.getColor(R.styleable.LetterIndexView_default_text_color, 0x80FFFFFF);
        columnNumber = ta.getInt(R.styleable.LetterIndexView_column_number, 1);
        selectedTextColor = ta.getColor(R.styleable.LetterIndexView_selected_text_color, 0xFF00A8E6);
        focusedDefaultTextColor = ta.getColor(R.styleable.LetterIndexView_focused_default_text_color, 0xFFFFFFFF);
        focusedSelectedTextColor = ta.getColor(R.styleable.LetterIndexView_focused_selected_text_color, 0xFF00A8E6);
        letterArrayId = ta.getResourceId(R.styleable.LetterIndexView_arrayId, R.array.artist_letter_list);
        letterSpaceArrayId = ta.getResourceId(R.styleable.LetterIndexView_spaceArrayId, R.array.artist_letter_space_list);
        selectedPaddingHorizontal = ta.getDimension(R.styleable.LetterIndexView_selected_back_ground_padding_horizontal, 8f);
        selectedPaddingVertical = ta.getDimension(R.styleable.LetterIndexView_selected_back_ground_padding_vertical, 7f);
        selectedBackground = ta.getDrawable(R.styleable.LetterIndexView_selected_back_ground);
        letterTextSize = ta.getDimension(R.styleable.LetterIndexView_letter_textSize, 0f);
        ta.recycle();
    }

    // 初始化画笔
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(normalTextColor);
    }

    // 计算每个字母宽度
    private float getLetterSize() {
        // Grid mode splits the content width into columnNumber equal cells; single-row mode splits
        // it by the total character count, e.g. 300 px over 27 one-character letters gives about
        // 11.1 px each.
        int totalLength = columnNumber;
        if (totalLength <= 1) {
            totalLength = 0;
            for (String letter : letters) {
                totalLength += letter.length();
            }
        }
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / totalLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        isDrawing = true;
        super.onDraw(canvas);
        float letterSize = getLetterSize();
        // With no explicit size the text is 6/11 of the cell width, e.g. a 55 px cell gives 30 px
        // text.
        float textSize = letterTextSize != 0 ? letterTextSize : letterSize * 6 / 11;
        paint.setTextSize(textSize);

        int colHeight = 0;
        int currentRow = 0;
        if (columnNumber == 1) {
            // Single row: the baseline sits one text height below a top margin of half the
            // leftover height, e.g. height 60 and text size 30 give 15 + 30 = 45.
            textBaseline = textSize + (getHeight() - textSize) / 2;
        } else {
            // Grid: the row count is rounded up so a partial last row gets its own band, e.g. 27
            // letters in 7 columns give 4 rows; a height of 200 then gives 50 px bands and a first
            // baseline at two thirds of a band, about 33.3.
            final float totalRow = letters.length / (float) columnNumber;
            final int roundRow = (int) Math.ceil(totalRow);
            final int roundHeight = (int) Math.ceil(getHeight() / (float) roundRow);
            colHeight = roundHeight;
            textBaseline = roundHeight * 2.0f / 3;
        }

        float currentOffset = 0;
        for (int i = 0; i < letters.length; i++) {
            // Every columnNumber-th letter starts a new row: the x offset resets, and from the
            // second row on the baseline drops by one band height.
            if (columnNumber > 1 && i % columnNumber == 0) {
                ++currentRow;
                currentOffset = 0;
                if (currentRow > 1) {
                    textBaseline += colHeight;
                }
            }
            String letter = letters[i];
            float left = getPaddingLeft() + currentOffset;
            // The advance is the character count times the text size plus this letter's spacing
            // entry, so the spacing array is read at the same index as each letter.
            currentOffset += letter.length() * textSize + letterSpaces.getDimension(i, 60);
            updateTextColor(i);
            // The background is drawn before the glyph so that the letter paints over it.
            drawSelection(i, canvas, letter, left);
            canvas.drawText(letter, left, textBaseline, paint);
        }
        isDrawing = false;
    }

    // 更新字母文字颜色
    private void updateTextColor(int index) {
        // The color depends on both selection and focus, which gives four combinations.
        if (index == currentIndex) {
            if (isFocused()) {
                paint.setColor(focusedSelectedTextColor);
            } else {
                paint.setColor(selectedTextColor);
            }
        } else if (isFocused()) {
            paint.setColor(focusedDefaultTextColor);
        } else {
            paint.setColor(normalTextColor);
        }
    }

    // 绘制选中背景
    private void drawSelection(int index, Canvas canvas, String letter, float left) {
        // The highlight needs the selected index, a configured drawable and focus; an unfocused
        // selection is shown only by its text color.
        if (index == currentIndex && selectedBackground != null && hasFocus()) {
            paint.getTextBounds(letter, 0, letter.length(), tempBounds);
            int textWidth = tempBounds.right - tempBounds.left;
            int textHeight = tempBounds.bottom - tempBounds.top;
            // The bounds hug the glyph's measured box, placed from the draw origin and baseline,
            // and grow by the horizontal padding on the left and right and by the vertical padding
            // on the top and bottom.
            int offsetLeft = (int) (left + tempBounds.left - selectedPaddingHorizontal);
            int offsetTop = (int) (textBaseline + tempBounds.top - selectedPaddingVertical);
            selectedBackground.setBounds(
                    offsetLeft,
                    offsetTop,
                    (int) (offsetLeft + textWidth + (selectedPaddingHorizontal * 2)),
                    (int) (offsetTop + textHeight + (selectedPaddingVertical * 2)));
            selectedBackground.draw(canvas);
        }
    }

    // 处理按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            Log.d("LetterIndexView", "onKeyDown: isDrawing " + isDrawing);
        }
        // Single-row mode handles only left and right; a null result means some other key, which
        // goes to the default handling below.
        if (columnNumber == 1) {
            Boolean result = handleHorizontalKey(keyCode, e);
            if (result != null) return result;
        } else {
            // At an edge the press leaves the grid: the focus-out listener decides the outcome if
            // one is set, otherwise the framework's default handling runs.
            if (isAtGridEdge(keyCode, e)) {
                if (focusOutListener != null) {
                    return focusOutListener.onLetterNavigate(currentIndex, keyCode);
                }
                // 到边缘，交给父控件处理（跳转到其他控件）
                return super.onKeyDown(keyCode, e);
            } else {
                // 不到边缘，处理内部移动
                if (handleDirectionKey(keyCode, e)) {
                    invalidate();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, e);
    }

    // 是否处于网格边缘
    private boolean isAtGridEdge(int keyCode, KeyEvent e) {
        // Only key-down events can count as an edge; other actions fall through to
        // handleDirectionKey, which also ignores them.
        if (e.getAction() != KeyEvent.ACTION_DOWN) return false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // With 7 columns and 27 letters, up is an edge for 0 to 6, down for 20 to 26 (20 +
                // 7 would pass the last index), left for 0, 7, 14 and 21, and right for 6, 13, 20
                // and the last index 26.
                return currentIndex <= (columnNumber - 1);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return currentIndex >= letters.length - (columnNumber);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return currentIndex % columnNumber == 0;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return currentIndex % columnNumber == (columnNumber - 1) || currentIndex == letters.length - 1;
            default:
                return false;
        }
    }

    // 处理单行左右键
    @Nullable
    private Boolean handleHorizontalKey(int keyCode, KeyEvent e) {
        // Returns true when a left or right down event moved the selection, false for other
        // actions on those keys, and null for every other key, so the caller can tell a key it
        // does not handle from one it ignored.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_SOFT_RIGHT:
                if (e.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                moveSelection(Gravity.END);
                invalidate();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_SOFT_LEFT:
                if (e.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                moveSelection(Gravity.START);
                invalidate();
                return true;
        }
        return null;
    }

    // 处理上下左右键
    private boolean handleDirectionKey(int keyCode, KeyEvent e) {
        // Does not redraw; onKeyDown invalidates after a true result.
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    moveSelection(Gravity.START);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    moveSelection(Gravity.END);
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                    moveSelection(Gravity.TOP);
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    moveSelection(Gravity.BOTTOM);
                    return true;
            }
        }
        return false;
    }

    // 移动选中索引
    private void moveSelection(int direction) {
        // Grid moves do no bounds check before letters is indexed below, so they rely on
        // isAtGridEdge having stopped steps past the border.
        if (columnNumber > 1) {
            switch (direction) {
                case Gravity.TOP:
                    currentIndex -= columnNumber;
                    break;
                case Gravity.BOTTOM:
                    currentIndex += columnNumber;
                    break;
                case Gravity.START:
                    currentIndex--;
                    // 不判断 <0，让实际使用处再判断
                    break;
                case Gravity.END:
                    currentIndex++;
                    break;
            }
        } else {
            // 单行时循环切换
            currentIndex = (direction == Gravity.END) ? currentIndex + 1 : currentIndex - 1;
            currentIndex = currentIndex < 0 ? letters.length - 1 : currentIndex;
            currentIndex = currentIndex > letters.length - 1 ? 0 : currentIndex;
        }
        if (letterChangedListener != null) {
            letterChangedListener.onLetterChanged(letters[currentIndex]);
        }
    }

    /**
     * Indexes letters directly, so it relies on currentIndex being in range.
     */
    public String getCurrentLetter() {
        return letters[currentIndex];
    }

    // 设置监听器
    public void setListener(OnLetterChangedListener listener) {
        letterChangedListener = listener;
    }

    // 设置默认字体颜色
    public void setNormalColor(int color) {
        this.normalTextColor = color;
    }

    // 设置选中索引
    public void setCurrentIndex(int currentIndex) {
        // Neither redraws nor notifies; setSelected is the variant that posts a redraw.
        this.currentIndex = currentIndex;
    }

    // 设置字母数组
    public void setLetters(String[] letters) {
        // Replaces only the labels; spacing is still read from the array loaded in the
        // constructor, at each letter's index.
        this.letters = letters;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.letterChangedListener = listener;
    }

    // 主动选中
    public void setSelected(int index) {
        this.currentIndex = index;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }
}
