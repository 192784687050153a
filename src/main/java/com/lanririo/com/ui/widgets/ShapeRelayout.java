/*
 * Paints a half-transparent white veil over whatever the view draws and cuts a fully transparent
 * circle through it, so only a round window shows the content clearly. The width saved while
 * measuring centres the circle horizontally, the radius sets both its size and how far down it
 * sits, and setRadius redraws with a new size.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LogUtils;

public class ShapeRelayout extends View {
    /**
     * Radius in pixels, starting at 177dp; because draw() puts the centre one radius below a 71dp
     * offset, the circle's top edge always sits 71dp from the view's top.
     */
    private int raudis= AppUtils.dp2px(177);
    private int viewWidth;

    public ShapeRelayout(Context context) {
        super(context);
    }
    public ShapeRelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // draw() halves the measured width to centre the circle horizontally.
        viewWidth=widthSize;

        LogUtils.loge("onMeasure", "draw: widthMeasureSpec = " + widthSize + "  heightMeasureSpec = " + heightSize);

        // Uses both spec sizes as given, whatever the spec mode, so the size worked out by the
        // super call is replaced.
        setMeasuredDimension(widthSize, heightSize);
    }
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The veil and the hole go in an offscreen layer so CLEAR erases only veil pixels;
        // restoring the layer then blends it over the content from super.draw, which CLEAR would
        // otherwise erase too.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawARGB(0x7f, 0xff, 0xff, 0xff);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawCircle(viewWidth/2, raudis+AppUtils.dp2px(71), raudis, paint); //参数1 x坐标 参数2 Y坐标 参数3 半径
        canvas.restoreToCount(layer);
    }
    /**
     * Sets the circle radius in pixels.
     */
    public void setRadius(int radius) {
        this.raudis = radius;
        // The new radius takes effect on the next draw that this schedules.
        invalidate();
    }
}
