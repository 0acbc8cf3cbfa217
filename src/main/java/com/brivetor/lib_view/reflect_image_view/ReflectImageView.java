/*
 * Displays an image with a mirrored, fading reflection of its lower half attached underneath.
 * Every way an image enters the view (a drawable from layout attributes, setImageBitmap,
 * setImageResource) is routed through createReflection. createReflection builds a new, taller
 * bitmap and hands it to the base ImageView through setImageBitmapInternal, which calls the
 * superclass directly so the override is not re-entered.
 */
package com.brivetor.lib_view.reflect_image_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 自定义ImageView类 用来生成倒影效果
 */
public class ReflectImageView extends ImageView {
    /**
     * Holds only the bitmap decoded by the last setImageResource call; bitmaps passed to
     * setImageBitmap are not stored here.
     */
    private Bitmap sourceBitmap;

    public ReflectImageView(Context context) {
        this(context, null);
    }

    public ReflectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReflectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The superclass constructor may already have applied a drawable from the layout
        // attributes; if it is bitmap-backed, it is replaced by its reflected version.
        if (this.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) this.getDrawable();
            createReflection(bd.getBitmap());
        }
    }

    /**
     * With display false nothing happens; with true the bitmap goes straight to ImageView,
     * bypassing the overridden setImageBitmap that would otherwise recurse into createReflection.
     */
    public void setImageBitmapInternal(Bitmap bm, boolean display) {
        if (display) {
            super.setImageBitmap(bm);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        createReflection(bm);
    }

    @Override
    public void setImageResource(int res) {
        sourceBitmap = BitmapFactory.decodeResource(getResources(), res);
        createReflection(sourceBitmap);
    }

    private void createReflection(Bitmap bm) {
        // A null bitmap clears the displayed image instead of building a reflection.
        if (bm == null) {
            setImageBitmapInternal(null, true);
            return;
        }
        // 原图绘图宽度
        int width = bm.getWidth();
        // 原图绘图高度
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        // 翻转图片
        matrix.preScale(1, -1);
        // Copies rows height/2 to height-1 of the source, flipped vertically by the matrix, so a
        // 200x100 image yields a 200x50 upside-down strip.
        Bitmap reflectionImage = Bitmap.createBitmap(bm, 0, height/2, width,
                height/2, matrix, false);

        // The result is the original plus half its height again, e.g. 200x100 becomes 200x150,
        // with the reflection occupying rows 100 to 149.
        Bitmap bitmapWithReflection = Bitmap.createBitmap(width, (height
                + height/2), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapWithReflection);
        //先将原图绘制到画布上
        canvas.drawBitmap(bm, 0, 0, null);
        Paint defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);

        canvas.drawRect(0, height, width, height, defaultPaint);
        //倒影图绘制到画布上
        canvas.drawBitmap(reflectionImage, 0, height, null);
        //添加渐变效果
        Paint paint = new Paint();
        // The gradient runs from the top of the reflection (alpha 0x70) to the bottom of the
        // result (alpha 0x00); with DST_IN the already drawn pixels keep only that alpha, so the
        // reflection fades out downwards.
        LinearGradient shader = new LinearGradient(0, bm.getHeight(), 0,
                bitmapWithReflection.getHeight() - 0, 0x70ffffff, 0x00ffffff,
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // Set the Transfer mode to be porter duff and destination in
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Draw a rectangle using the paint with our linear gradient
        canvas.drawRect(0, height, width, bitmapWithReflection.getHeight()
                - 0, paint);
        setImageBitmapInternal(bitmapWithReflection, true);
    }

}
