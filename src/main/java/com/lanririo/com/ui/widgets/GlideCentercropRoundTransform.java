/*
 * Glide bitmap transformation that center-crops the source to the requested size and then redraws
 * it with rounded corners. Both steps take bitmaps from the BitmapPool where they can, and getId
 * keys the cached result by radius.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class GlideCentercropRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    public GlideCentercropRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideCentercropRoundTransform(Context context, int dp) {
        super(context);
        // The radius is in pixels, using the system display density; the default of 4 dp becomes
        // 12 px at density 3.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTrans, int outWidth, int outHeight) {
        Bitmap.Config safeConfig = toTrans.getConfig() != null ? toTrans.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap mCenterCrop = pool.get(outWidth, outHeight, safeConfig);
        Bitmap centerCrop = TransformationUtils.centerCrop(mCenterCrop, toTrans, outWidth, outHeight);
        // If centerCrop did not draw into the pooled bitmap, that bitmap is handed back to the
        // pool, or recycled if the pool will not take it.
        if (mCenterCrop != null && mCenterCrop != centerCrop) {
            if (!pool.put(mCenterCrop)) {
                mCenterCrop.recycle();
            }
        }
        return roundCrop(pool, centerCrop);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap mRound = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (mRound == null) {
            mRound = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(mRound);
        Paint paint = new Paint();
        // Filling the rounded rectangle with a shader of the source copies its pixels only inside
        // the rounded outline.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return mRound;
    }

    @Override
    public String getId() {
        // Adding the rounded radius keeps cached results for different radii apart.
        return getClass().getName() + Math.round(radius);
    }
}
