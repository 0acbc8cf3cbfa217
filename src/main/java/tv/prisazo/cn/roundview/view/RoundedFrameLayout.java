/*
 * Draws a focus effect over a CardView: when focused, it draws either a cover drawable or two
 * stacked rounded strokes, a moving diagonal shimmer, and a one-time overshoot scale-up. The
 * effect is drawn in draw() after the children, so it sits on top of them. Attributes are read
 * once in initAttributes, which also builds the paints. onLayout sets the shimmer start point and
 * step size, which drawShimmer then advances on each redraw. When focus is lost, the next draw
 * scales the view back to 1 and resets the shimmer.
 */
package tv.prisazo.cn.roundview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import tv.prisazo.cn.roundview.R;

public class RoundedFrameLayout extends CardView {

    /**
     * Chooses between the two card setups in initAttributes.
     */
    private static final boolean preLollipop = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    /**
     * Used as the ScaleRatio default in initAttributes, so changing it affects views inflated
     * afterwards.
     */
    public static float defaultScale = 1.1f;
    private boolean enableAnimation;
    private boolean enableScaleAnimation;
    private boolean hasCover = false;
    /**
     * Set when the scale-up animation starts and cleared by restoreScale, so the scale-up starts
     * only once per focus.
     */
    private boolean scaledUp;

    private float shimmerX;
    private float shimmerY;
    private float borderRadius;
    /**
     * Field initializers run after the CardView constructor returns but before initAttributes, so
     * these defaults are ready when the attributes are read.
     */
    private float defaultBorderRadius = getResources().getDimension(R.dimen.width_30);
    private float borderWidth;
    private float borderSecondWidth;
    private float defaultBorderWidth = getResources().getDimension(R.dimen.width_3);
    private float defaultSecondBorderWidth = defaultBorderWidth * 2;
    private float viewWidth;
    private float viewHeight;
    private float shimmerStepX;
    private float shimmerStepY;
    private int borderMainColor;
    private int borderSecondColor;
    /**
     * Always overwritten in initAttributes, because every constructor calls it.
     */
    private float scaleRatio = 1.05f;
    private Drawable coverDrawable;
    private Paint shimmerPaint = null;
    private Paint mainBorderPaint = null;
    private Paint secondBorderPaint = null;
    private Path clipPath = new Path();
    private Matrix shaderMatrix = new Matrix();
    private RectF contentRect = new RectF();


    public RoundedFrameLayout(@NonNull Context context) {
        super(context);

        initAttributes(context, null, 0);
    }


    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);

        initAttributes(context, attrs, 0);
    }


    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout, defStyleAttr, 0);

        borderRadius = attributes.getDimension(R.styleable.RoundedFrameLayout_BorderRadius,
                defaultBorderRadius);

        borderWidth = attributes.getDimension(R.styleable.RoundedFrameLayout_BorderWidth,
                defaultBorderWidth);

        borderSecondWidth = attributes.getDimension(R.styleable.RoundedFrameLayout_BorderSecondWidth,
                defaultSecondBorderWidth);

        borderMainColor = attributes.getColor(R.styleable.RoundedFrameLayout_BorderMainColor, 0xFF00FFFF);

        borderSecondColor = attributes.getColor(R.styleable.RoundedFrameLayout_BorderSecondColor, 0xFF000000);

        scaleRatio = attributes.getFloat(R.styleable.RoundedFrameLayout_ScaleRatio, defaultScale);

        enableAnimation = attributes.getBoolean(R.styleable.RoundedFrameLayout_EnableAnimation, true);

        enableScaleAnimation = attributes.getBoolean(R.styleable.RoundedFrameLayout_EnableScaleAnimation, true);

        coverDrawable = attributes.getDrawable(R.styleable.RoundedFrameLayout_Cover);

        if (coverDrawable != null) hasCover = true;

        attributes.recycle();

        // Must run after hasCover is known, because the border paints are only built when there is
        // no cover.
        createPaints();

        // Before Lollipop, compat padding is used and the card background is made fully
        // transparent. Later versions apply the corner radius directly and drop the elevation.
        if (preLollipop) {

            setUseCompatPadding(true);
            setPreventCornerOverlap(false);
            setCardElevation(0);
            setContentPadding(0, 0, 0, 0);
            getBackground().setAlpha(0);

        } else {

            setRadius(borderRadius);
            setElevation(0);
        }
    }

    /**
     * Runs on every draw while the view is unfocused, not only once when focus is lost.
     */
    private void restoreScale() {

        animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .start();

        scaledUp = false;

        // reset shimmer position when view loses focus
        shimmerX = -viewWidth;
        // Moves the gradient start one full view size up and to the left, so the next focused
        // sweep begins off-screen.
        shimmerY = -viewHeight;
    }

    private void drawCover(Canvas canvas) {

        int saveCount = canvas.getSaveCount();

        canvas.save();

        int borderInt = (int) borderWidth;

        // contentRect is inset by borderWidth, so growing it by the same amount makes the cover
        // fill the whole view. For example, with borderWidth 3 and width 100, contentRect spans 3
        // to 97 and the cover spans 0 to 100.
        coverDrawable.setBounds((int) contentRect.left - borderInt,
                (int) contentRect.top - borderInt,
                (int) contentRect.right + borderInt,
                (int) contentRect.bottom + borderInt);
        coverDrawable.draw(canvas);

        canvas.restoreToCount(saveCount);

    }

    private void drawFocusState(Canvas canvas) {

        // contentRect is recomputed on each focused draw, so size changes are picked up without
        // any extra hook.
        if (isFocused()) {

            contentRect.left = borderWidth;
            contentRect.top = borderWidth;
            contentRect.right = getWidth() - borderWidth;
            contentRect.bottom = getHeight() - borderWidth;

            drawFocusedContent(canvas);

        } else restoreScale();
    }

    private void drawFocusedContent(Canvas canvas) {

        if (hasCover) drawCover(canvas);
        else drawBorders(canvas);

        if (enableAnimation) drawShimmer(canvas);

        // Scale-up starts only when the view is not already scaled and the flag allows it.
        if (!scaledUp && enableScaleAnimation) {

            animate().setInterpolator(new OvershootInterpolator())
                    .scaleX(scaleRatio)
                    .scaleY(scaleRatio)
                    .setDuration(200)
                    .start();

            scaledUp = true;
        }
    }

    @Override
    public void draw(Canvas canvas) {

        // Children are drawn first, so the focus overlay paints over them.
        super.draw(canvas);

        drawFocusState(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Each layout restarts the shimmer from off-screen.
        shimmerX = -viewWidth;
        shimmerY = -viewHeight;

        // setting animation velocity based on view size
        shimmerStepX = viewWidth / 10;
        shimmerStepY = viewHeight / 10;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void drawBorders(Canvas canvas) {

        // The second, by default twice as wide, stroke is drawn first. With widths 3 and 6 it
        // shows as a 1.5 px band on each side of the main stroke.
        canvas.drawRoundRect(contentRect, borderRadius, borderRadius, secondBorderPaint);
        canvas.drawRoundRect(contentRect, borderRadius, borderRadius, mainBorderPaint);
    }

    private void createPaints() {

        shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (!hasCover) {

            secondBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            secondBorderPaint.setColor(borderSecondColor);
            secondBorderPaint.setStrokeWidth(borderSecondWidth);
            secondBorderPaint.setStyle(Paint.Style.STROKE);

            mainBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mainBorderPaint.setColor(borderMainColor);
            mainBorderPaint.setStrokeWidth(borderWidth);
            mainBorderPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Each call draws one frame and then schedules the next redraw itself. This keeps the sweep
     * running while focused draws continue.
     */
    private void drawShimmer(Canvas canvas) {

        // The gradient is rebuilt every frame from the current shimmer position to the
        // bottom-right corner, with a faint band at its middle.
        LinearGradient shimmerGradient = new LinearGradient(shimmerX, shimmerY, viewWidth, viewHeight, new int[]{
                0x00ffffff, 0x27f2f2f2, 0x00ffffff
        }, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);

        shimmerPaint.setShader(shimmerGradient);
        canvas.drawRoundRect(contentRect, borderRadius, borderRadius, shimmerPaint);

        shaderMatrix.setTranslate(shimmerX, shimmerY);

        shimmerGradient.setLocalMatrix(shaderMatrix);

        shimmerX += shimmerStepX;
        shimmerY += shimmerStepY;

        // The sweep ends on the longer axis. For width 200 and height 100, x steps by 20 from
        // -200, and frames are drawn until x passes 220: 21 frames, 25 ms apart, before the reset.
        if (viewWidth > viewHeight) {

            if (shimmerX < viewWidth + shimmerStepX) {

                postInvalidateDelayed(25);
            } else {
                shimmerX = -viewWidth;
                shimmerY = -viewHeight;
            }

        } else {

            if (shimmerY < viewHeight + shimmerStepY) {

                postInvalidateDelayed(25);
            } else {
                shimmerX = -viewWidth;
                shimmerY = -viewHeight;
            }
        }
    }
}
