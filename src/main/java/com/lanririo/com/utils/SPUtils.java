/*
 * Wraps one SharedPreferences file in a lazily created singleton built on the application context.
 * put writes with apply, so it returns before the value reaches disk, while later reads in the
 * same process already see the new value.
 */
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

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(MyApplication.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }
}
