/*
 * Turns a person's name into a text bitmap and draws it inline as one span. The constructor
 * renders the bitmap once; getDrawable wraps it in a sized drawable on each call, and draw centers
 * that drawable on the text line.
 */
package com.lanririo.com.ui.widgets.at;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;

import com.aliyun.svideo.base.utils.DensityUtil;

public class LDSpan extends DynamicDrawableSpan {

    private Person person;
    private Bitmap bitmap;
    private Context context;
    private int textSize;
    private int textColor;
    public LDSpan(Context context, Person person, int textSize, int textColor) {
        this.context = context;
        this.person = person;
        this.textSize=textSize;
        this.textColor=textColor;
        // The name is rendered once, so a later setPerson does not redraw it. An empty name
        // measures 0 wide, which Bitmap.createBitmap rejects.
        bitmap=getNameBitmap(person.getName());
    }

    @Override
    public Drawable getDrawable() {

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(),bitmap);
        // Without bounds the drawable paints nothing, and draw uses these bounds to center it.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Example: y=100, ascent -40 and descent 10 give a text middle of 85; a 38px bitmap has a
        // middle of 19, so transY is 66.
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Center the drawable vertically on the text line
        int transY =  (int) ((y + fm.ascent+y + fm.descent) / 2 - (drawable.getBounds().bottom+drawable.getBounds().top) / 2);

        Log.d("VerticalAlignImageSpan", "transY-> " + transY);
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
    private Bitmap getNameBitmap(String name) {
        Paint mNamePaint = new Paint();
        mNamePaint.setAntiAlias(true);
        // textColor is a color resource id, and textSize is in sp.
        mNamePaint.setColor(context.getResources().getColor(textColor));
        mNamePaint.setTextSize(DensityUtil.sp2px(context, textSize));

        Rect mNameRect = new Rect();
        mNamePaint.getTextBounds(name, 0, name.length(), mNameRect);

        int mWidth = (int) mNamePaint.measureText(name);
        int mHeight = mNameRect.height();
        int padding = 0;


        Bitmap bitmap = Bitmap.createBitmap(mWidth , mHeight +padding
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Placing the baseline at height minus bounds bottom puts the glyph tops at the top edge:
        // bounds -30..8 give height 38 and baseline 30.
        canvas.drawText(name, mNameRect.left
                , mNameRect.height() - mNameRect.bottom + padding/2, mNamePaint);
        return bitmap;

    }
}
