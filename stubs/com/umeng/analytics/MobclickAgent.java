// Stand-in for the Umeng analytics SDK (no registry serves it): records nothing, lets the app run.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}
