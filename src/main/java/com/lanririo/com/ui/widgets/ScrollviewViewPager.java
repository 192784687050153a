/*
 * Lets a ViewPager size its own height inside a scrolling parent. It measures each attached child
 * page with no height limit and then fixes its own height to the tallest of them.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 放在 ScrollView 中的 ViewPager：高度取当前已创建的子页中最高的一个
 */
public class ScrollviewViewPager extends ViewPager {

    public ScrollviewViewPager(Context context) {
        super(context);
    }

    public ScrollviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its natural height instead of the height
            // the parent offers.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children, or only zero heights, the original spec is passed on unchanged; e.g.
        // pages of 300 and 420 px give an EXACTLY 420 px spec.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
