/*
 * Makes a blurred copy of a bitmap. It shrinks the bitmap to 40% on each side, runs the
 * RenderScript intrinsic blur on it at radius 25, and returns that small result, so callers get a
 * bitmap smaller than the one they passed in.
 */
package com.dramenex.blurredview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmap {

    private static final float BITMAP_SCALE = 0.4f;

    private static final float BLUR_RADIUS = 25f;

    static Bitmap blur(Context mContext, Bitmap image) {
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // The output starts as a copy of the scaled input, so the output Allocation has the same
        // size and pixel config.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(mContext);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // The RenderScript context is destroyed only after copyTo has filled outputBitmap.
        rs.destroy();
        return outputBitmap;
    }

}
