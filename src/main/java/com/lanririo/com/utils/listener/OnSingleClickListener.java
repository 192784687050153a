/*
 * Filters taps by the time since the last accepted tap, not since the last tap.
 */
package com.lanririo.com.utils.listener;

import android.view.View;

/**
 * 点击监听：MIN_CLICK_DELAY_TIME 毫秒内的重复点击被忽略
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // With taps at 1000, 1300 and 1600 ms, the 1300 tap is dropped and the 1600 tap passes.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
