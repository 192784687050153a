// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): the SDK's log, to android.util.Log when enabled.
package io.openinstall.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "OpenInstall";
    public static boolean enabled = false;

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
