/*
 * Forwards a click to onNoDoubleClick only when at least 500ms have passed since the last
 * forwarded click. Clicks at 1000, 1300 and 1600ms: the 1300 click is dropped, and the 1600 click
 * passes.
 */
package com.lanririo.com.ui.widgets;

import android.view.View;

/**
 * 防重复点击：距上次有效点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被忽略
 */
public abstract class OnDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
