/*
 * Turns a ListView into a picker whose selected item is the first visible data row; the adapter's
 * two leading blank rows place that row in the middle slot. When scrolling stops, snap rounds to
 * the nearest row and aligns it with the top. The height is fixed at five rows, and dispatchDraw
 * adds the divider lines. setWheelAdapter has to be called before setWheelData, which resets the
 * choice to the first item.
 */
package com.lanririo.com.ui.widgets.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanririo.com.ui.widgets.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * 滚轮选择器：显示 5 行，中间一行为选中项；停止滚动时对齐到最近的一行。
 * Skin.Common 在选中行上下各画一条分隔线。
 */
public class WheelView extends ListView {

    public enum Skin {Common, None}

    private ArrayWheelAdapter adapter;
    private Skin skin = Skin.None;
    private int currentPosition;
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        // A transparent selector hides the list's pressed highlight.
        setSelector(android.R.color.transparent);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Snaps only once scrolling goes idle, so a fling settles before it.
                if (scrollState == SCROLL_STATE_IDLE) snap();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setWheelData(List<?> data) {
        adapter.setData(data);
        currentPosition = 0;
        setSelectionFromTop(0, 0);
    }

    /** 选中项在数据中的位置 */
    public int getCurrentPosition() {
        return currentPosition;
    }

    private void snap() {
        View first = getChildAt(0);
        if (first == null || adapter == null) return;
        int itemHeight = adapter.getItemHeight();
        int index = getFirstVisiblePosition();
        // If more than half of the top row has scrolled off, the next row is nearer; e.g. with 120
        // px rows, a first-row top at -70 picks index + 1.
        if (-first.getTop() > itemHeight / 2) index++;
        // Clamps to valid data; with no data, the upper bound is -1 and max raises it to 0.
        currentPosition = Math.max(0, Math.min(adapter.getDataCount() - 1, index));
        // A top offset of 0 aligns that row with the top, which puts data item currentPosition in
        // the middle slot.
        setSelectionFromTop(currentPosition, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // e.g. 40 dp rows at density 2 are 80 px, giving a 400 px wheel; without an adapter, the
        // parent's spec is used.
        int height = adapter == null ? 0 : adapter.getItemHeight() * ArrayWheelAdapter.WHEEL_SIZE;
        super.onMeasure(widthMeasureSpec, height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Common && adapter != null) {
            int itemHeight = adapter.getItemHeight();
            // The lines frame the middle row, two rows down; e.g. y 160 and 240 for 80 px rows.
            int top = itemHeight * (ArrayWheelAdapter.WHEEL_SIZE / 2);
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }
}
