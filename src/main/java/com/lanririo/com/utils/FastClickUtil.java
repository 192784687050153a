/*
 * One static timestamp is shared by every caller, so taps on different views within 500 ms also
 * count as fast.
 */
package com.lanririo.com.utils;

/**
 * 防止重复点击：距上次点击不足 MIN_DELAY_TIME 毫秒时为快速点击
 */
public class FastClickUtil {

    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_DELAY_TIME;
        // Only accepted clicks move the timestamp: taps at 0, 300 and 600 ms give false, true,
        // false.
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
