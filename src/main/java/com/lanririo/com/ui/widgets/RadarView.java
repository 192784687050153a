/*
 * Radar chart: onDraw draws four concentric polygon rings and one spoke per value. It then fills a
 * translucent polygon whose vertices sit at each value's fraction of the radius. The number of
 * values sets the number of sides.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达图：按数据个数画多边形网格（4 层）与轴线，再画出各项数据（0~1）围成的区域
 */
public class RadarView extends View {

    private final Paint netPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Six zero values by default, so an empty hexagonal grid is drawn before setData is called.
     */
    private float[] data = {0f, 0f, 0f, 0f, 0f, 0f};

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        netPaint.setStyle(Paint.Style.STROKE);
        netPaint.setColor(Color.parseColor("#CCCCCC"));
        dataPaint.setColor(Color.parseColor("#80007F6E"));
    }

    /** 各项数值，取值 0~1；个数即边数（至少 3） */
    public void setData(float... data) {
        // Fewer than three values are ignored, and the previous data stays.
        if (data.length >= 3) {
            this.data = data;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = data.length;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 90% of half the smaller side; a 400x300 view gives 135px.
        float radius = Math.min(cx, cy) * 0.9f;
        double angle = 2 * Math.PI / count;
        for (int level = 1; level <= 4; level++) {
            float r = radius * level / 4;
            path.reset();
            for (int i = 0; i < count; i++) {
                // Vertex i sits at angle i*2π/count, measured clockwise from straight up. With 6
                // values, vertex 1 is at 60°, r*0.866 right of and r*0.5 above the center.
                float x = (float) (cx + r * Math.sin(angle * i));
                float y = (float) (cy - r * Math.cos(angle * i));
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, netPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, (float) (cx + radius * Math.sin(angle * i)),
                    (float) (cy - radius * Math.cos(angle * i)), netPaint);
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            // Values are clamped to 0..1, so 1.5 draws on the outer ring and -0.2 at the center.
            float r = radius * Math.max(0f, Math.min(1f, data[i]));
            float x = (float) (cx + r * Math.sin(angle * i));
            float y = (float) (cy - r * Math.cos(angle * i));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        canvas.drawPath(path, dataPaint);
    }
}
