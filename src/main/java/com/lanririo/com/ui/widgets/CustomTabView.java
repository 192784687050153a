/*
 * Horizontal bar of equal-width tabs. Each tab is a frame holding a column with a 24dp icon over
 * 11sp text, plus a hidden 8dp red dot. addTab builds the views and stores the tab and its root
 * view at the same index in tabs and tabViews. A click goes through setCurrentItem, which repaints
 * every tab via updateState and then notifies the listener. The first tab added is shown as
 * selected without a callback.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个 Tab 为图标 + 文字，选中时换成选中图标和颜色，右上角可显示红点
 */
public class CustomTabView extends LinearLayout {

    public interface OnTabCheckListener {
        void onTabSelected(View tabRootView, int position);
    }

    public static class Tab {
        /**
         * Color fields are used directly as color values and icon fields as drawable resource ids;
         * fields never set stay 0.
         */
        private String text;
        private int color;
        private int checkedColor;
        private int normalIcon;
        private int pressedIcon;

        public Tab setText(String text) {
            this.text = text;
            return this;
        }

        public Tab setColor(int color) {
            this.color = color;
            return this;
        }

        public Tab setCheckedColor(int checkedColor) {
            this.checkedColor = checkedColor;
            return this;
        }

        public Tab setNormalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
            return this;
        }

        public Tab setPressedIcon(int pressedIcon) {
            this.pressedIcon = pressedIcon;
            return this;
        }
    }

    /**
     * Parallel lists: tabs.get(i) is the model for the view tabViews.get(i).
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private OnTabCheckListener listener;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabCheckListener(OnTabCheckListener listener) {
        this.listener = listener;
    }

    public void addTab(Tab tab) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(tab.normalIcon);
        column.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
        TextView text = new TextView(context);
        text.setText(tab.text);
        text.setTextColor(tab.color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        text.setGravity(Gravity.CENTER);
        column.addView(text);
        root.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        FrameLayout.LayoutParams dotLp = new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // With CENTER_HORIZONTAL gravity, the left margin shifts the dot 14dp right of the tab's
        // center, toward the icon's right edge.
        dotLp.leftMargin = (int) (14 * density);
        dotLp.topMargin = (int) (4 * density);
        root.addView(dot, dotLp);
        // The tag holds icon, text and dot at indexes 0, 1 and 2; updateState and showRedMsg read
        // them by those indexes.
        root.setTag(new Object[]{icon, text, dot});
        // The index is taken before the tab is appended, so the first tab gets 0, the second 1,
        // and so on.
        final int position = tabs.size();
        root.setOnClickListener(v -> setCurrentItem(position));
        tabs.add(tab);
        tabViews.add(root);
        // Zero width with weight 1 splits the bar width evenly among the tabs.
        addView(root, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Only adding the first tab sets the selected state. Later tabs start in their normal
        // look, which addTab already applied.
        if (position == 0) updateState(0);
    }

    /** 选中 position 并回调 OnTabCheckListener */
    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored with no callback. Selecting the tab that is already
        // selected still repaints and calls the listener.
        if (position < 0 || position >= tabs.size()) return;
        updateState(position);
        if (listener != null) listener.onTabSelected(tabViews.get(position), position);
    }

    private void updateState(int checked) {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            Object[] parts = (Object[]) tabViews.get(i).getTag();
            ((ImageView) parts[0]).setImageResource(i == checked ? tab.pressedIcon : tab.normalIcon);
            ((TextView) parts[1]).setTextColor(i == checked ? tab.checkedColor : tab.color);
        }
    }

    /** 最后一个 Tab（我的）上的消息红点 */
    public void showRedMsg(boolean show) {
        // With no tabs this passes -1, which the range check turns into a no-op.
        showRedMsg(show, tabs.size() - 1);
    }

    public void showRedMsg(boolean show, int position) {
        if (position < 0 || position >= tabViews.size()) return;
        ((View) ((Object[]) tabViews.get(position).getTag())[2]).setVisibility(show ? VISIBLE : GONE);
    }
}
