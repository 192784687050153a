/*
 * Text view that makes itself square and draws up to two centred circles behind its text: a filled
 * background circle and a dashed outline set in from the edge. Colours and sizes come from XML
 * attributes or from the setters, and a transparent colour turns that circle off.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanririo.com.R;

public class CircleBgTextView extends AppCompatTextView {

    /**
     * One Paint is shared by both circles; onDraw resets its effect, style and colour before each
     * use.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dottedLineColor = Color.TRANSPARENT;
    private int dottedLineWidth = 3;   //线宽
    private int dottedPadding = 10;  //与控件边距
    /**
     * Created on first draw as 10 px dashes with 10 px gaps unless setDashPathEffect supplied one.
     */
    private DashPathEffect pathEffect;
    private int bgColor = Color.TRANSPARENT;
    private RectF rectF = new RectF();
    private Path path = new Path();
    public CircleBgTextView(Context context) {
        super(context);
        setBackground(null);
        setGravity(Gravity.CENTER);
    }

    public CircleBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setGravity(Gravity.CENTER);

        TypedArray attributes =
                getResources().obtainAttributes(attrs, R.styleable.CircleBgTextView);
        // Indexes 0 to 3 follow the attribute order of the CircleBgTextView styleable; the
        // dimension defaults of 3 and 10 are in pixels.
        bgColor = attributes.getColor(0,Color.TRANSPARENT);
        dottedLineColor = attributes.getColor(1,Color.TRANSPARENT);
        dottedLineWidth = (int)attributes.getDimension(2,3);
        dottedPadding = (int)attributes.getDimension(3,10);

        attributes.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A view measured at 80 by 40 becomes 80 by 80, so the circles drawn from the width fit.
        int size = Math.max(width, height);
        setMeasuredDimension(size,size);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        rectF.set(dottedPadding,dottedPadding,getWidth() - dottedPadding,getWidth() - dottedPadding);
        path.reset();
        path.addCircle(getWidth()/2,getWidth()/2,getWidth()/2, Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(dottedLineWidth);
        if(pathEffect == null){
            pathEffect = new DashPathEffect(new float[]{10, 10, 10, 10}, 0);
        }
        // Clears any dash left from the previous draw so the background fill is solid.
        paint.setPathEffect(null);
        if(bgColor != Color.TRANSPARENT){
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bgColor);
            // Width serves as both diameter and centre on each axis, which holds because onMeasure
            // made the view square.
            canvas.drawCircle(getWidth()/2,getWidth()/2,getWidth()/2,paint);
        }
        if(dottedLineColor != Color.TRANSPARENT){
            paint.setPathEffect(pathEffect);
            paint.setColor(dottedLineColor);
            paint.setStyle(Paint.Style.STROKE);
            // The outline radius is half the width minus the padding: a 100 px view with padding
            // 10 draws its dashed circle at radius 40.
            canvas.drawCircle(getWidth()/2,getWidth()/2,getWidth()/2 - dottedPadding,paint);
        }

        // The text is drawn last so it sits on top of both circles.
        super.onDraw(canvas);
    }

    public void setDashPathEffect(DashPathEffect pathEffect) {
        this.pathEffect = pathEffect;
        invalidate();
    }

    public void setDottedLineColor(int dottedLineColor) {
        this.dottedLineColor = dottedLineColor;
        invalidate();
    }

    public void setDottedLineWidth(int dottedLineWidth) {
        this.dottedLineWidth = dottedLineWidth;
        invalidate();
    }

    public void setDottedPadding(int dottedPadding) {
        this.dottedPadding = dottedPadding;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }
}
