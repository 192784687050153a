// Stand-in for the Aliyun player demo's view module (no registry serves it; no video can be played here): the screen width.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
