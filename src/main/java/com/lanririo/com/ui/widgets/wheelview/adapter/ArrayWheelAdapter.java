/*
 * Supplies padded rows to a ListView-based wheel: the count adds blank rows before and after the
 * data, and each position is shifted back by that padding to find its data item. Every row is a
 * centred 16 sp TextView of fixed height, so the wheel can work out its snapping and its own
 * height from getItemHeight.
 */
package com.lanririo.com.ui.widgets.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView 的文字数据源：每项显示 String.valueOf(item)，行高 ITEM_HEIGHT_DP。
 * 前后各有 WHEEL_SIZE / 2 个空行，使首尾项也能滚到中间。
 */
public class ArrayWheelAdapter extends BaseAdapter {

    public static final int WHEEL_SIZE = 5;
    public static final int ITEM_HEIGHT_DP = 40;

    private final Context context;
    private List<?> data = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<?> data) {
        // A null list becomes empty, so the count falls back to the padding rows alone.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return data.size();
    }

    public int getItemHeight() {
        return (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        // Integer division gives 2 padding rows at each end; e.g. 3 items give 7 rows.
        return data.size() + WHEEL_SIZE / 2 * 2;
    }

    @Override
    public Object getItem(int position) {
        int index = position - WHEEL_SIZE / 2;
        // e.g. position 2 maps to item 0; positions 0 and 1 and those past the data give null,
        // which is shown as empty text.
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // The layout params are reset on every bind, so a recycled row keeps the fixed height.
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight()));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        Object item = getItem(position);
        tv.setText(item == null ? "" : String.valueOf(item));
        return tv;
    }
}
