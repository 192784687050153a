/*
 * TextView that draws a 1px light grey line under each laid-out line of text. The lines run
 * between the left and right padding and are drawn after the normal text drawing.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 每行文字下方画一条浅色分隔线的 TextView
 */
public class LineDividerTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint();

    public LineDividerTextView(Context context) {
        this(context, null);
    }

    public LineDividerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        // getLayout is null until the text has been laid out, and nothing extra is drawn then.
        if (layout == null) return;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Line bottoms are relative to the layout, so the top padding is added; the half-pixel
            // shift centers the 1px stroke on the line's last pixel row.
            float y = getTotalPaddingTop() + layout.getLineBottom(i) - 0.5f;
            canvas.drawLine(left, y, right, y, linePaint);
        }
    }
}
