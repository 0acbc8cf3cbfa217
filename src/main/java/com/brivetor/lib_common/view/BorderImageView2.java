/*
 * Image view that paints its drawable through a bitmap shader into a rounded rectangle (type 0) or
 * a centred circle (any other type). For type 0 it also draws an optional shadow and a progress
 * bar along the bottom. The constructor reads the attributes, and onLayout derives every
 * rectangle, radius and shine start from the view size and the three paddings, so onDraw relies on
 * a layout having run. While focused, each draw adds a focus drawable and a diagonal shine that
 * re-invalidates itself every 10 ms until it crosses the view, and starts a single scale-up. The
 * animator callbacks track whether that animation runs, and onKeyDown uses this to hold arrow
 * keys.
 */
package com.brivetor.lib_common.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivetor.lib_common.R;

public class BorderImageView2 extends AppCompatImageView implements Animator.AnimatorListener {
    @DrawableRes
    private final int circleFocusRes = R.drawable.focus_shape_3;
    @DrawableRes
    private final int rectangleFocusRes = R.drawable.focus_shape_1;
    /**
     * Duration in ms of the scale animations; the default is 250.
     */
    private final int animateTime;
    /**
     * Inset for the image, the shadow and the progress bar.
     */
    private final float picturePadding;
    /**
     * Inset for the area the shine is painted in.
     */
    private final float lightPadding;
    /**
     * Inset for the focus drawable bounds.
     */
    private final float drawablePadding;
    /**
     * When false, no scale animation is started and no listener is registered, so animating stays
     * false and arrow keys are never held.
     */
    private final boolean playerAnimate;
    /**
     * Left as identity, so the shader maps bitmap pixels one to one onto view coordinates from the
     * top-left corner, and CLAMP repeats the edge pixels beyond the bitmap.
     */
    private final Matrix shaderMatrix;
    private final Matrix gradientMatrix;
    private final Paint bitmapPaint;
    private final Paint gradientPaint;
    private final Paint progressPaint;
    private float borderRadius;
    private boolean animating = false;
    private float scaleRatio;
    /**
     * Set once the scale-up has started for the current focus, because the shine redraws every 10
     * ms and would otherwise restart the animation on each frame.
     */
    private boolean scaled;
    /**
     * 0 draws a rounded rectangle; any other value draws a circle.
     */
    private int type;
    /**
     * Fraction of the bar that is filled; setProgress keeps it within 0.01 to 1.
     */
    private double progress = 0;
    private float viewWidth;
    private float viewHeight;
    private float circleRadius;
    private float lightRadius;
    private RectF progressRect;
    private RectF borderRect;
    private RectF lightRect;
    private Drawable shadowDrawable;
    private Drawable rectangleDrawable;
    private Drawable circleDrawable;
    /**
     * Start point of the shine gradient; it starts at (-width, -height) and moves a tenth of the
     * view size per frame.
     */
    private float shineX;
    private float shineY;
    private Rect focusBounds;

    public BorderImageView2(Context context) {
        this(context, null);
    }

    public BorderImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the attributes against defStyleAttr. Missing values fall back to a px0 radius, a
        // 1.05 scale and 250 ms.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BorderImageView2, defStyleAttr, 0);
        borderRadius = ta.getDimension(R.styleable.BorderImageView2_BorderRadius, dimenToPx(R.dimen.px0));
        scaleRatio = ta.getFloat(R.styleable.BorderImageView2_ScaleRatio, 1.05f);
        type = ta.getInt(R.styleable.BorderImageView2_Type, 0);
        animateTime = ta.getInt(R.styleable.BorderImageView2_AnimateTime, 250);
        picturePadding = ta.getDimension(R.styleable.BorderImageView2_PictruePadding, 0);
        lightPadding = ta.getDimension(R.styleable.BorderImageView2_LightPadding, 0);
        drawablePadding = ta.getDimension(R.styleable.BorderImageView2_DrawablePadding, 0);
        playerAnimate = ta.getBoolean(R.styleable.BorderImageView2_isPlayerAnimate, true);
        // Only the drawable for the inflated type is read, so after setType the other one stays
        // null until its setter runs, and drawFocus then uses a default focus shape.
        if (type == 0) {
            rectangleDrawable = ta.getDrawable(R.styleable.BorderImageView2_RectangleRes);
        } else {
            circleDrawable = ta.getDrawable(R.styleable.BorderImageView2_CircleRes);
        }
        ta.recycle();

        shaderMatrix = new Matrix();
        gradientMatrix = new Matrix();
        bitmapPaint = new Paint();
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(getResources().getColor(R.color.progress));
        bitmapPaint.setAntiAlias(true);
        // Registered only when scaling is enabled, since the listener exists only to drive the
        // arrow-key hold.
        if (playerAnimate)
            animate().setListener(this);
    }

    /**
     * Draws the focus overlay and shine when focused and starts the scale-up once. When not
     * focused it starts a scale back to 1 and rewinds the shine, so the next focus sweeps from
     * outside the top-left corner again.
     */
    private void drawFocus(Drawable drawable, Canvas canvas, int type) {
        if (isFocused()) {
            // A null drawable falls back to the default focus shape for the type; it is loaded
            // again on each focused frame.
            if (drawable == null) {
                if (type == 0) {
                    drawable = getContext().getResources().getDrawable(rectangleFocusRes);
                } else {
                    drawable = getContext().getResources().getDrawable(circleFocusRes);
                }
            }
            // focusBounds comes from onLayout and is inset by drawablePadding.
            drawable.setBounds(focusBounds);
            drawable.draw(canvas);
            drawShine(type, canvas);
            if (!scaled && playerAnimate) {
                animate()
                        .scaleX(scaleRatio)
                        .scaleY(scaleRatio)
                        .setDuration(animateTime)
                        .start();
                scaled = true;
            }
        } else {
            if (playerAnimate)
                animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(animateTime)
                        .start();
            scaled = false;
            shineX = -viewWidth;
            shineY = -viewHeight;

        }
    }

    private float dimenToPx(@DimenRes int id) {
        return getResources().getDimension(id);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a drawable nothing is drawn, including the focus overlay.
        if (getDrawable() == null) {
            return;
        }
        // Converts on every draw; non-bitmap drawables are rendered into a new bitmap each time.
        Bitmap bitmap = drawableToBitmap(getDrawable());
        BitmapShader bitmapShader = new BitmapShader(bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(bitmapShader);
        if (type == 0) {
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, bitmapPaint);
            if (shadowDrawable != null) {
                // The shadow covers the same inset area as the image.
                shadowDrawable.setBounds(new Rect((int) picturePadding, (int) picturePadding,
                        (int) (viewWidth - picturePadding), (int) (viewHeight - picturePadding)));
                shadowDrawable.draw(canvas);
            }

            // Always drawn for type 0. At progress 0 with picturePadding 10, the right edge
            // becomes 0 + 10, so the bar has zero width.
            canvas.drawRect(progressRect, progressPaint);
            drawFocus(rectangleDrawable, canvas, type);
        } else {
            // Uses circleRadius from onLayout; the centre is the view centre whatever the padding.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius, bitmapPaint);
            drawFocus(circleDrawable, canvas, type);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_UP:// swallow arrow keys while the scale animation runs
                // Returning false while idle reports the key as unhandled, without calling super.
                return animating;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        shineX = -viewWidth;
        shineY = -viewHeight;
        // Half of the shorter side minus half the padding. For 200x100 with padding 10, the radius
        // is (100 - 10) / 2 = 45.
        circleRadius = (
                viewWidth > viewHeight ? (viewHeight - picturePadding) / 2 : (viewWidth - picturePadding) / 2);
        lightRadius = (viewWidth > viewHeight ? (viewHeight - lightPadding) / 2 : (viewWidth - lightPadding) / 2);
        borderRect = new RectF(picturePadding, picturePadding,
                viewWidth - picturePadding,
                viewHeight - picturePadding);
        focusBounds = new Rect((int) drawablePadding, (int) drawablePadding,
                (int) (viewWidth - drawablePadding),
                (int) (viewHeight - drawablePadding));
        lightRect = new RectF(lightPadding, lightPadding,
                viewWidth - lightPadding,
                viewHeight - lightPadding);
        // progressRect uses the progress value set at this point; setProgress asks for a new
        // layout and a redraw, so a new value shows at once.
        float maxWidth = viewWidth - picturePadding;
        // The right edge is maxWidth * progress and is not offset by the left padding. With width
        // 300, padding 10 and progress 0.5, it is 290 * 0.5 = 145, so the bar spans x 10 to 145.
        float width = (float) (maxWidth * progress);
        // Keeps the right edge from falling left of the left edge: progress 0.01 gives 2.9, which
        // becomes 12.9 with padding 10.
        width = width < picturePadding ? width + picturePadding : width;
        // The bar is px5 tall and sits on the bottom inset edge.
        progressRect = new RectF(picturePadding, viewHeight - picturePadding - dimenToPx(R.dimen.px5), width, viewHeight - picturePadding);
    }

    /**
     * Does not invalidate; the radius applies at the next draw.
     */
    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setCircleDrawable(@DrawableRes int id) {
        circleDrawable = getResources().getDrawable(id);
    }

    public void setProgress(double progress) {
        // Clamps the value: 1.5 becomes 1, and 0 or -3 becomes 0.01. requestLayout is needed
        // because progressRect is rebuilt only in onLayout.
        this.progress = progress > 1 ? 1 : (progress < 0.01 ? 0.01 : progress);
        requestLayout();
        invalidate();
    }

    public void setRectangle(@DrawableRes int id) {
        rectangleDrawable = getResources().getDrawable(id);
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public void setShadow(@DrawableRes int id) {
        shadowDrawable = getResources().getDrawable(id);
    }

    /**
     * Only switches the drawing path; the focus drawable for the new type is not loaded here.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Paints one shine frame as a clamped transparent, faint, transparent gradient limited to
     * lightRect or the light circle. It then advances the start point and schedules the next
     * frame.
     */
    private void drawShine(int type, Canvas canvas) {
        LinearGradient gradient = new LinearGradient(
                shineX, shineY,
                viewWidth, viewHeight,
                new int[]{0x00ffffff, 0x17f2f2f2, 0x00ffffff},
                new float[]{0, 0.5f, 1f},
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient);
        gradientMatrix.setTranslate(shineX, shineY);
        gradient.setLocalMatrix(gradientMatrix);
        if (type == 0) {
            canvas.drawRoundRect(lightRect, borderRadius, borderRadius, gradientPaint);
        } else {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, lightRadius, gradientPaint);
        }

        // Each frame moves a tenth of the size. For a 300x100 view, shineX goes from -300 to 300
        // in 20 steps of 30, about 200 ms at 10 ms each.
        shineX += viewWidth / 10f;
        shineY += viewHeight / 10f;
        // The longer side decides when the sweep ends; equal sides use the vertical check. After a
        // reset no frame is posted, so the sweep stops until another focused redraw starts it from
        // the beginning.
        if (viewWidth > viewHeight) {
            if (shineX < viewWidth) {
                postInvalidateDelayed(10);
            } else {
                shineX = -viewWidth;
                shineY = -viewHeight;
            }
        } else {
            if (shineY < viewHeight) {
                postInvalidateDelayed(10);
            } else {
                shineX = -viewWidth;
                shineY = -viewHeight;
            }
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Other drawables are rendered at their intrinsic
     * size, or at the view size when it is not positive (a ColorDrawable reports -1). That case
     * needs a laid-out view, because createBitmap rejects zero sizes.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
