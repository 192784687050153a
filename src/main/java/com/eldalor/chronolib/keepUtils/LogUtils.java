package com.eldalor.chronolib.keepUtils;

import android.util.Log;

/**
 * Log wrapper of the scale library: the levels its classes call, passed to android.util.Log.
 */
public class LogUtils {

    private LogUtils() {
    }
}
