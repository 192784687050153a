// Stand-in for MPAndroidChart (not served by Maven Central): the common part of the line and bar charts. It draws
// the grid background, the axes with their labels and grid lines, then the data (subclasses), in
// the range given by the axes or the data; zoom widens the x range by the scale factor, and a
// horizontal drag then pans it; animateX/animateY reveal the data over time.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T mData;
    /**
     * Neither the description nor the legend is ever drawn by this stub; MPAndroidChart draws both
     * while they are enabled, which they are by default.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mDrawGridBackground;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders;
    private boolean mDragEnabled = true, mDragXEnabled = true;
    private float mScaleX = 1f, mOffsetX, mLastTouchX;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax, mYMin, mYMax;
    protected final float mDensity;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    /** Pinch zooming is not done by this chart (only zoom()); ignored. */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored here, like the two switches around it; in MPAndroidChart this turns pinch zooming of
     * the x axis on or off.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** Double-tap zooming is not done by this chart; ignored. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Takes the zoom back to the whole range. */
    public void fitScreen() {
        mScaleX = 1f;
        mOffsetX = 0;
        invalidate();
    }

    /** Multiplies the x scale by scaleX (never below 1, the whole range); y is not zoomed. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The point (x, y) and scaleY are ignored, and the pan goes back to the left edge, unlike
        // MPAndroidChart, which zooms both axes around that point.
        mScaleX = Math.max(1f, mScaleX * scaleX);
        mOffsetX = 0;
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, true);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (x) mPhaseX = (float) a.getAnimatedValue();
            else mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches do nothing here unless the chart is zoomed in: this stub has no tap highlighting
        // and no pinch zoom, both of which MPAndroidChart handles.
        if (!mDragEnabled || !mDragXEnabled || mScaleX <= 1f) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mOffsetX = Math.max(0, Math.min(mContent.width() * (mScaleX - 1f), mOffsetX + mLastTouchX - event.getX()));
            invalidate();
        }
        mLastTouchX = event.getX();
        return true;
    }

    /** Pixel x of value x. */
    protected float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width() * mScaleX - mOffsetX;
    }

    /** Pixel y of value y. */
    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** Extra x room on each side of the data (half a bar for bar charts). */
    protected float xSpace() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected String formatValue(IDataSet<?> set, float value) {
        ValueFormatter f = set.getValueFormatter();
        return f != null ? f.getFormattedValue(value) : new ValueFormatter() {
        }.getFormattedValue(value);
    }

    protected void drawValueText(Canvas canvas, IDataSet<?> set, Entry e, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(set.getValueTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatValue(set, e.getY()), x, y, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(12 * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        mXMin = mXAxis.getAxisMinimum(mData.getXMin() - xSpace());
        mXMax = mXAxis.getAxisMaximum(mData.getXMax() + xSpace());
        if (mXMax <= mXMin) mXMax = mXMin + 1;
        float range = Math.abs(mData.getYMax() - mData.getYMin());
        if (range == 0) range = Math.abs(mData.getYMax()) > 0 ? Math.abs(mData.getYMax()) : 1;
        mYMin = mAxisLeft.getAxisMinimum(mData.getYMin() - range * mAxisLeft.getSpaceBottom() / 100f);
        mYMax = mAxisLeft.getAxisMaximum(mData.getYMax() + range * mAxisLeft.getSpaceTop() / 100f);
        if (mYMax <= mYMin) mYMax = mYMin + 1;

        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float xTextSize = mXAxis.getTextSize() * mDensity, yTextSize = mAxisLeft.getTextSize() * mDensity;
        float pad = 8 * mDensity;
        mPaint.setTextSize(yTextSize);
        float leftWidth = leftLabels ? mPaint.measureText(label(mAxisLeft, mYMax)) + pad : 0;
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        mContent.set(getPaddingLeft() + leftWidth + pad, getPaddingTop() + pad + (xLabels && !xBottom ? xTextSize + pad : yTextSize),
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad - (xLabels && xBottom ? xTextSize + pad : 0));

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }

        // y axis: grid lines and labels
        float[] yLabels = steps(mAxisLeft, mYMin, mYMax);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yLabels) {
            float y = py(v);
            if (mAxisLeft.isDrawGridLinesEnabled() && mAxisLeft.isEnabled()) line(canvas, mAxisLeft.getGridColor(), mAxisLeft.getGridLineWidth(), mContent.left, y, mContent.right, y);
            if (leftLabels) {
                text(canvas, mAxisLeft, label(mAxisLeft, v), mContent.left - pad / 2, y + yTextSize / 3);
            }
        }

        // data and x axis, inside the content area (panned when zoomed)
        canvas.save();
        canvas.clipRect(mContent.left - pad, 0, mContent.right + pad, getHeight());
        float[] xValues = steps(mXAxis, mXMin, mXMax);
        float step = xValues.length > 1 ? xValues[1] - xValues[0] : 1f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : xValues) {
            float at = mXAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
            if (at > mXMax) continue;
            float x = px(at);
            if (mXAxis.isDrawGridLinesEnabled() && mXAxis.isEnabled()) line(canvas, mXAxis.getGridColor(), mXAxis.getGridLineWidth(), x, mContent.top, x, mContent.bottom);
            if (xLabels) {
                float y = xBottom ? mContent.bottom + pad / 2 + xTextSize : mContent.top - pad / 2;
                text(canvas, mXAxis, mXAxis.getValueFormatter().getFormattedValue(v, mXAxis), x, y);
            }
        }
        canvas.clipRect(mContent.left, 0, mContent.right, getHeight());
        drawData(canvas);
        canvas.restore();

        // axis lines and border
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = xBottom ? mContent.bottom : mContent.top;
            line(canvas, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), mContent.left, y, mContent.right, y);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            line(canvas, mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth(), mContent.left, mContent.top, mContent.left, mContent.bottom);
        }
        // The right axis gets only this line: no labels, no grid lines and no range of its own,
        // since the y range comes from the left axis alone; in MPAndroidChart the right axis draws
        // its own labels and has its own range for data bound to it.
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            line(canvas, mAxisRight.getAxisLineColor(), mAxisRight.getAxisLineWidth(), mContent.right, mContent.top, mContent.right, mContent.bottom);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter().getFormattedValue(value, axis);
    }

    /**
     * Values where labels go: labelCount of them from min to max when forced, else multiples of a
     * rounded step of at least the granularity.
     */
    private float[] steps(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + (max - min) * i / (count - 1);
            return values;
        }
        double step = Utils.roundToNextSignificant((max - min) / count);
        if (axis.getGranularity() > 0 && step < axis.getGranularity()) step = axis.getGranularity();
        if (step <= 0) return new float[]{min};
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double f = first; f <= Utils.nextUp(max); f += step) n++;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = (float) (first + i * step);
        return values;
    }

    private void line(Canvas canvas, int color, float width, float x1, float y1, float x2, float y2) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
    }

    private void text(Canvas canvas, AxisBase axis, String text, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        canvas.drawText(text, x, y, mPaint);
    }
}
