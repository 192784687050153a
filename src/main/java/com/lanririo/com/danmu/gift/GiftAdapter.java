/*
 * Each adapter covers one page of the shared gift list, and its positions are offsets from page *
 * pageSize. getCount limits the page to the gifts left, getItem and getItemId turn a position into
 * an index of the whole list, and getView marks a row when that index equals the value given to
 * setNotice.
 */
package com.lanririo.com.danmu.gift;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page of the gift grid: the gifts from page * pageSize on, at most pageSize of them. The gift
 * at the position given to setNotice (an index into the whole list) is shown selected.
 */
public class GiftAdapter extends BaseAdapter {
    private final Context context;
    private final List<Gift> gifts;
    private final int page;
    private final int pageSize;
    /**
     * Holds an index into the whole list, not a page position; -1 matches no row.
     */
    private int selected = -1;

    public GiftAdapter(Context context, List<Gift> gifts, int page, int pageSize) {
        this.context = context;
        this.gifts = gifts;
        this.page = page;
        this.pageSize = pageSize;
    }

    /** Selects the gift at position of the whole list; -1 selects none. */
    public void setNotice(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    /** 10.0 as "10", 10.5 as "10.5". */
    public static String doubleTrans(double d) {
        // A whole number equals its own rounding: 10.0 gives 10 - 10.0 = 0, while 10.5 gives 11 -
        // 10.5 = 0.5.
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    @Override
    public int getCount() {
        // With 10 gifts and pageSize 8: page 0 gives min(8, 10) = 8, page 1 gives min(8, 2) = 2,
        // and page 2 gives -6, which max turns into 0.
        return Math.max(0, Math.min(pageSize, gifts.size() - page * pageSize));
    }

    @Override
    public Gift getItem(int position) {
        // Example: page 1, pageSize 8 and position 0 read gifts.get(8).
        return gifts.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout item;
        // A reused view is expected to be a row built below, with an icon, a name and a price as
        // children 0, 1 and 2.
        if (convertView instanceof LinearLayout) {
            item = (LinearLayout) convertView;
        } else {
            int size = dp(48);
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, dp(6), 0, dp(6));
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            item.addView(new TextView(context));
            item.addView(new TextView(context));
        }
        Gift gift = getItem(position);
        ImageView icon = (ImageView) item.getChildAt(0);
        TextView name = (TextView) item.getChildAt(1);
        TextView price = (TextView) item.getChildAt(2);
        Glide.with(context).load(gift.getGiftPic()).into(icon);
        name.setText(gift.getGiftName());
        name.setTextColor(Color.WHITE);
        price.setText(doubleTrans(gift.getUnitPrice()) + (gift.getUnit() == null ? "" : gift.getUnit()));
        price.setTextColor(Color.LTGRAY);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Compares the absolute index, so a selection on page 1 (index 8 and up) never marks a row
        // on page 0. 0x33FFFFFF is white at low alpha.
        item.setBackgroundColor(page * pageSize + position == selected ? 0x33FFFFFF : Color.TRANSPARENT);
        return item;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
