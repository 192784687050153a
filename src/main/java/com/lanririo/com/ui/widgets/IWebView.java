/*
 * WebView that ignores the height limit from its parent and measures to the height of its content.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class IWebView extends WebView {
    public IWebView(Context context) {
        super(context);
    }

    public IWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within the 30 bits that MeasureSpec leaves beside its
        // mode bits.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
