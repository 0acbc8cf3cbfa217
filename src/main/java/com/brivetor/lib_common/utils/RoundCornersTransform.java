/*
 * A Glide transformation that redraws the loaded bitmap at its own size as a rounded rectangle, on
 * an ARGB_8888 bitmap taken from the pool. The corner radius comes from the constructor, and the
 * requested output size is not used.
 */
package com.brivetor.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundCornersTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels of the source bitmap, used for both the x and y radii.
     */
    private final float radius;
    public RoundCornersTransform(float radius) {
        super();
        this.radius = radius;
    }
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;


        // The result has the same size as the source, so only the corners change.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Pixels outside the rounded corners are not drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);


        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
