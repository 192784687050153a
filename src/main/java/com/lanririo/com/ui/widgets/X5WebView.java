/*
 * Exposes the X5 SDK's WebView with the two standard view constructors, so it can be created from
 * code or inflated from layout XML.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 内核的 WebView，供布局中使用；行为与设置都由页面配置
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
