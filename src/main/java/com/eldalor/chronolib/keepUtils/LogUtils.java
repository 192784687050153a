package com.eldalor.chronolib.keepUtils;

import android.util.Log;

/**
 * Log wrapper of the scale library: the levels its classes call, passed to android.util.Log.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
