package com.lanririo.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanririo.com.MyApplication;

/**
 * Describe: the app's default key-value store (private "spUtils" preferences); a missing string reads "".
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }
}
