/*
 * Frame layout that, while focused, paints a focus drawable and a diagonal shine over its children
 * and scales itself up by scaleRatio. When it loses focus it animates back to normalScale and
 * rewinds the shine. The overlay is drawn in draw after super.draw, so it sits above the children.
 * Exceptions thrown while drawing it are logged instead of propagated. onLayout stores the size
 * and shine start that drawGleam uses.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivetor.lib_common.R;

import app.util.LogUtils;

/**
 * 1.扫光动画
 * 2.缩放效果
 */
public class GleamFrameLayout extends FrameLayout {
    /**
     * Default focus shapes used when no drawable was read for the type.
     */
    @DrawableRes
    private final int circleFocusRes = R.drawable.focus_shape_7;
    @DrawableRes
    private final int rectangleFocusRes = R.drawable.focus_shape_6;
    private float normalScale;//正常参数1
    /**
     * Here this marks that the scale-up was started for the current focus, not that an animator is
     * running.
     */
    private boolean animating;
    private float borderRadius;
    private float scaleRatio;
    /**
     * 0 draws the rectangle overlay; any other value draws the circle.
     */
    private int type;

    /**
     * Applies to animations started after the call.
     */
    public void setmAnimateTime(int mAnimateTime) {
        this.animateTime = mAnimateTime;
    }

    /**
     * Duration in ms of the scale animations; the attribute default is 100.
     */
    private int animateTime;
    private Drawable rectangleDrawable;
    private Drawable circleDrawable;
    private Matrix gradientMatrix;
    /**
     * Start point of the shine gradient, reset to (-width, -height) on layout and on focus loss.
     */
    private float shineX;
    private float shineY;
    private float viewWidth;
    private float viewHeight;


    public GleamFrameLayout(@NonNull Context context) {
        this(context,null);
    }

    public GleamFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GleamFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    private void initAttrs(Context context,AttributeSet attrs) {
        // Without setWillNotDraw(false) a ViewGroup can skip draw(Canvas), and the overlay would
        // never run. The clipping flags stop children from being clipped to this layout's bounds
        // or padding.
        setClipChildren(false);
        setClipToPadding(false);
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GleamFrameLayout);
        // With no attribute the radius defaults to the width_16 dimension.
        borderRadius = ta.getDimension(R.styleable.GleamFrameLayout_gflBorderRadius,dimenToPx(R.dimen.width_16));
        scaleRatio = ta.getFloat(R.styleable.GleamFrameLayout_gflScaleRatio, 1.05f);
        type = ta.getInt(R.styleable.GleamFrameLayout_gflType, 0);
        animateTime = ta.getInt(R.styleable.GleamFrameLayout_gflAnimateTime,100);
        // Only the drawable for the inflated type is read.
        if (type == 0) {
            rectangleDrawable = ta.getDrawable(R.styleable.BorderImageView2_RectangleRes);
        } else {
            circleDrawable = ta.getDrawable(R.styleable.BorderImageView2_CircleRes);
        }
        this.setRadius(borderRadius);
        ta.recycle();
        // Scale that focus loss animates back to.
        normalScale = 1;

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gradientMatrix = new Matrix();
    }

    private void setRadius(float radius) {
        this.borderRadius = radius;
        invalidate();
    }
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        try {
            // Even when type is 0, a null rectangleDrawable only makes drawGleam fall back to the
            // default shape.
            if (canvas != null) {
                if (type == 0) {
                    drawGleam(rectangleDrawable,canvas,type);
                }else {
                    drawGleam(circleDrawable,canvas,type);
                }
            }
        } catch (Exception error) {
            LogUtils.printThrowable("error==>",error);
        }
    }
    @Override
    public void invalidate() {
        super.invalidate();
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Every layout rewinds the shine to just outside the top-left corner.
        shineX = -viewWidth;
        shineY = -viewHeight;
    }

    private float dimenToPx(@DimenRes int id) {
        return getResources().getDimension(id);
    }

    /**
     * 聚焦时画焦点框、扫光并放大；失焦时还原缩放并重置扫光位置
     * @param canvas 画布
     */
    private void drawGleam(Drawable drawable, Canvas canvas,int type) {
        // The focus drawable always fills the whole view; no padding is applied.
        if (isFocused()) {
            if (drawable == null) {
                if (type == 0) {
                    drawable = getContext().getResources().getDrawable(rectangleFocusRes);
                }else {
                    drawable = getContext().getResources().getDrawable(circleFocusRes);
                }
            }
            drawable.setBounds(new Rect(0,0,(int)viewWidth,(int)viewHeight));
            drawable.draw(canvas);

            // Paints one frame and advances while the start point is left of or above the far
            // corner. After a reset this holds again, so the next focused redraw starts a new
            // sweep.
            if (shineX < viewWidth || shineY < viewHeight) {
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
                    RectF borderRect = new RectF(0, 0, viewWidth, viewHeight);
                    canvas.drawRoundRect(borderRect, borderRadius, borderRadius, gradientPaint);
                }else {
                    canvas.drawCircle(viewWidth/2, viewHeight/2, (
                            viewWidth > viewHeight ? viewHeight / 2 : viewWidth / 2), gradientPaint);
                }

                // Steps of a tenth of the size every 25 ms. A 400x200 view takes 20 steps from
                // -400 to 400, about 500 ms.
                shineX += viewWidth / 10f;
                shineY += viewHeight / 10f;
                if (viewWidth > viewHeight) {
                    if (shineX < viewWidth) {
                        postInvalidateDelayed(25);
                    } else {
                        shineX = -viewWidth;
                        shineY = -viewHeight;
                    }
                } else {
                    if (shineY < viewHeight) {
                        postInvalidateDelayed(25);
                    } else {
                        shineX = -viewWidth;
                        shineY = -viewHeight;
                    }
                }
            }
            // Guards against restarting the scale-up on every shine frame.
            if (!animating) {
                this.animate().scaleX(scaleRatio).scaleY(scaleRatio).setDuration(animateTime).start();
                animating = true;
            }
        }else {
            // Starts the scale back on each unfocused draw and clears the flag so the next focus
            // scales up again.
            this.animate().scaleX(normalScale).scaleY(normalScale).setDuration(animateTime).start();
            animating = false;
            shineX = -viewWidth;
            shineY = -viewHeight;
        }
    }


    public void setmScaleRatio(float mScaleRatio) {
        this.scaleRatio = mScaleRatio;
    }

    /**
     * Its null initializer runs before the constructor body, so the paint assigned in initAttrs is
     * kept.
     */
    private Paint gradientPaint = null;
}
