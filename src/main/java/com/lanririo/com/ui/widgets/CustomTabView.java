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
        private String text;
        private int color;
        private int checkedColor;
        private int normalIcon;
        private int pressedIcon;
    }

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

    private void updateState(int checked) {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            Object[] parts = (Object[]) tabViews.get(i).getTag();
            ((ImageView) parts[0]).setImageResource(i == checked ? tab.pressedIcon : tab.normalIcon);
            ((TextView) parts[1]).setTextColor(i == checked ? tab.checkedColor : tab.color);
        }
    }
}
