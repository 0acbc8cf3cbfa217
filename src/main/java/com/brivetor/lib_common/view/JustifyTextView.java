/*
 * Draws a TextView's text itself, line by line, stretching every line except the last so it fills
 * the measured width. onDraw takes the line breaks from the view's Layout and moves the shared
 * baseline field down by a line height built from the font metrics and the layout's spacing. Each
 * line that needs stretching goes to drawJustifiedLine, which reads viewWidth and baseline and
 * places the characters one at a time with an even extra gap. Lines ending in a newline, and the
 * final line, are drawn as plain text from the left edge.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {

    // text view控件的宽度
    private int viewWidth;
    // 行的基线
    private int baseline;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Returns false for null, for empty, and for a line ending in a newline, so the closing line
     * of a paragraph keeps its natural spacing and is not stretched.
     */
    private boolean needJustify(String str) {
        return str != null && str.length() != 0
                && str.charAt(str.length() - 1) != '\n';
    }

    /**
     * 画一行justify的句子。
     * 开头有空格缩进时先画缩进并去掉开头的2个字符，
     * 开头两个连续的全角空格作为整体绘制，
     * 其余字符逐个绘制，把剩余宽度平均分到每个字符之间。
     *
     * @param canvas
     * @param begin     该行在全文中的起始位置
     * @param line
     * @param lineWidth 该行文字原本的宽度
     */
    private void drawJustifiedLine(Canvas canvas, int begin, String line,
                                   float lineWidth) {
        float x = 0;

        //开头为空格缩进时，先绘制缩进，再去掉开头的2个字符
        if (hasLeadingSpaces(line)) {
            // Two spaces are drawn and the same two leading characters are dropped, so the
            // third leading character is drawn with the rest of the line.
            String newLine = "  ";
            canvas.drawText(newLine, 0, baseline, getPaint());
            x += StaticLayout.getDesiredWidth(newLine, getPaint());
            line = line.substring(2);
        }

        // This is the number of gaps between characters, counted after any leading spaces are
        // stripped, so a 6-character line has 5 gaps.
        int drawlength = line.length() - 1;
        int start = 2;

        // 开头的两个全角空格整体绘制，之后从第三个字符开始逐字绘制；
        if (line.length() > 2 && line.charAt(0) == '　'
                && line.charAt(1) == '　') {
            String stringSub = line.substring(0, 2);
            float wordWidth = StaticLayout.getDesiredWidth(stringSub,
                    getPaint());
            canvas.drawText(stringSub, x, baseline, getPaint());
            x += wordWidth;
        } else {
            start = 0;
        }

        // Example: viewWidth 300, lineWidth 280 and 11 characters give 20 extra pixels, so per is
        // 2 and each drawn character is followed by its own width plus 2.
        float totalAddWidth = viewWidth - lineWidth;
        //每一个字符之间增加的横向距离
        float per = totalAddWidth / drawlength;
        //逐个绘制字符，x坐标每次加上字符宽度和增加的间距。
        for (int i = start; i < line.length(); ++i) {
            String stringSub = String.valueOf(line.charAt(i));
            float wordWidth = StaticLayout.getDesiredWidth(stringSub,
                    getPaint());
            canvas.drawText(stringSub, x, baseline, getPaint());
            x += (wordWidth + per);
        }
    }

    //判断长度大于3且前两个字符为空格的方法
    private boolean hasLeadingSpaces(String line) {
        // Requires more than three characters, so the substring(2) in drawJustifiedLine cannot go
        // out of range.
        if (line.length() > 3)
            if (line.charAt(0) == ' ' && line.charAt(1) == ' ')

                return true;
        return false;
    }

    // 绘图方法
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Color and drawable state are copied onto the paint on every draw, because the text is
        // drawn here directly and super.onDraw is not called.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        //控件的宽度
        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        // The first baseline sits one text size, in pixels, below the view's top, and each later
        // line adds textHeight.
        baseline = 0;
        baseline += getTextSize();// 字体大小

        Layout layout = getLayout();

        // getLayout returns null before the view has been laid out, so nothing is drawn on that
        // pass.
        if (layout == null) {
            return;
        }

        //行距由以下因素构成：
        //1. 字体的上下边距(descent和ascent)，乘以getSpacingMultiplier。
        //2. 再加上常数(getSpacingAdd)。
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Example: ascent -28 and descent 7 give 35, and with a spacing multiplier of 1.2 and an
        // add of 0 each line moves down 42 pixels after truncation to int.
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout
                .getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            // 每行字符串的开始位置
            int lineStart = layout.getLineStart(i);
            // 每行字符串的结束位置
            int lineEnd = layout.getLineEnd(i);
            // 当前行的宽度
            float lineWidth = StaticLayout.getDesiredWidth(text, lineStart,
                    lineEnd, getPaint());
            // 当前行的文字
            String line = text.substring(lineStart, lineEnd);

            if (i < layout.getLineCount() - 1) {
                if (needJustify(line)) {
                    drawJustifiedLine(canvas, lineStart, line, lineWidth);


                } else {
                    canvas.drawText(line, 0, baseline, paint);
                }
            } else {
                // 如果当前行为TextView的文字的最后一行，则按从左到右的方向绘制。
                canvas.drawText(line, 0, baseline, paint);
            }
            // 依次绘制下一行，添加的textHeight为行距。
            baseline += textHeight;
        }
    }
}
