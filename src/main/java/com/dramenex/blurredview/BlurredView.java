package com.dramenex.blurredview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows a blurred copy of the picture it is given, stretched over its bounds
 * (the backdrop behind the home screen's open menu).
 */
public class BlurredView extends ImageView {

    public BlurredView(Context context) {
        this(context, null);
    }

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setBlurredImg(Bitmap bitmap) {
        setImageBitmap(BlurBitmap.blur(getContext(), bitmap));
    }
}
