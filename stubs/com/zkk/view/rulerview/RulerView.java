// Stand-in for RulerView (not served by Maven Central): a horizontal ruler from minValue to maxValue
// with a tick every perValue (a long, labelled one every ten); dragging it moves the value under
// the centre line, which is reported to the OnValueChangeListener.
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private float minValue = 0, maxValue = 100, perValue = 1, value = 0;
    private float lastX;
    private float dragged;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float selectorValue, float minValue, float maxValue, float perValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.perValue = perValue;
        this.value = Math.max(minValue, Math.min(maxValue, selectorValue));
        notifyValue();
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private void notifyValue() {
        if (listener != null) listener.onValueChange(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastX - event.getX();
                lastX = event.getX();
                int steps = (int) (dragged / gap);
                if (steps != 0) {
                    dragged -= steps * gap;
                    float next = Math.max(minValue, Math.min(maxValue, value + steps * perValue));
                    next = minValue + Math.round((next - minValue) / perValue) * perValue;
                    if (next != value) {
                        value = next;
                        notifyValue();
                        invalidate();
                    }
                }
                return true;
            // When the finger lifts, the ruler stays exactly where the drag left it. This stub has
            // no fling, unlike the library's ruler, which keeps scrolling on with the finger's
            // speed.
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        long first = (long) Math.ceil((minValue - value) / perValue - centerX / gap);
        long last = (long) Math.floor((maxValue - value) / perValue + centerX / gap);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStrokeWidth(2);
        for (long i = first; i <= last; i++) {
            float tickValue = value + i * perValue;
            if (tickValue < minValue - perValue / 2 || tickValue > maxValue + perValue / 2) continue;
            long index = Math.round((tickValue - minValue) / perValue);
            float x = centerX + i * gap;
            boolean big = index % 10 == 0;
            canvas.drawLine(x, 0, x, height * (big ? 0.5f : 0.3f), paint);
            if (big) {
                float shown = minValue + index * perValue;
                String label = shown == (int) shown ? String.valueOf((int) shown) : String.valueOf(shown);
                canvas.drawText(label, x, height * 0.5f + paint.getTextSize() * 1.2f, paint);
            }
        }
        paint.setColor(Color.parseColor("#61A600"));
        paint.setStrokeWidth(4);
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, paint);
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
