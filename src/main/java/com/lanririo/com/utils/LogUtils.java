/*
 * Builds log tags capped at 23 characters under a shared prefix, and writes long messages to
 * Logcat in 4000-character slices.
 */
package com.lanririo.com.utils;

import android.util.Log;

public class LogUtils {
    private static final String LOG_PREFIX = "Natural_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    /**
     * 23 characters is the Android Log tag length limit.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;

    private LogUtils() {
    }

    public static String makeLogTag(String str) {
        // With the 8-character prefix, names over 15 characters are cut to 14. For example, a
        // 20-character name gives an 8 + 14 = 22-character tag.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0,
                    MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void logd(final String tag, String text) {

    }

    public static void logd(final String tag, String text, Throwable e) {

    }

    public static void loge(final String tag, String text) {

    }

    public static void loge(final String tag, String text, Throwable e) {

    }

    public static void logi(final String tag, String text) {

    }

    public static void logi(final String tag, String text, Throwable e) {

    }

    public static void logv(final String tag, String text) {

    }

    public static void logv(final String tag, String text, Throwable e) {

    }

    public static void logw(final String tag, String text) {

    }

    public static void logw(final String tag, String text, Throwable e) {

    }

    public static void show(String TAG, String msg) {
        // Slices are taken after the whole message is trimmed. A 9000-character message logs as 0
        // to 4000, 4000 to 8000 and 8000 to 9000, each trimmed again and written at error level.
        msg = msg.trim();
        int index = 0;
        int maxLength = 4000;
        String sub;
        while (index < msg.length()) {
            if (msg.length() - index > maxLength) {
                sub = msg.substring(index, index + maxLength);
            } else {
                // Because index is below msg.length(), this end is just msg.length(), so the
                // remaining tail is taken.
                sub = msg.substring(index, Math.abs(msg.length() - index) + index);
            }
            index += maxLength;
            Log.e(TAG, sub.trim());
        }
    }
}
