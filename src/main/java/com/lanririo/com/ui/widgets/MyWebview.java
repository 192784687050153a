/*
 * WebView that checks its URL after each draw and each goBack, and calls the PlayFinish callback
 * once for each change it sees.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView：当前网址变化（打开新页面或后退）后回调 PlayFinish.After，
 * 页面据此更新返回按钮与底部导航的显示
 */
public class MyWebview extends WebView {

    public interface PlayFinish {
        void After();
    }

    private PlayFinish df;
    private String lastUrl;

    public MyWebview(Context context) {
        super(context);
    }

    public MyWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDf(PlayFinish df) {
        this.df = df;
    }

    @Override
    public void goBack() {
        super.goBack();
        checkUrl();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkUrl();
    }

    private void checkUrl() {
        String url = getUrl();
        // TextUtils.equals treats two nulls as equal, so a null URL is reported only once. With no
        // callback set, lastUrl is not updated, so the first check after setDf reports the current
        // page.
        if (df != null && !TextUtils.equals(url, lastUrl)) {
            lastUrl = url;
            // Posted so the callback runs after the current draw or back call has finished, not
            // inside it.
            post(() -> df.After());
        }
    }
}
