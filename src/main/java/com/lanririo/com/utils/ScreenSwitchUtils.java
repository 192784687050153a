package com.lanririo.com.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * 视频页横竖屏切换：start 后随手机方向自动横竖屏，toggleScreen 手动切换
 */
public class ScreenSwitchUtils {

    private static ScreenSwitchUtils instance;

    private final Context context;
    private Activity activity;
    private boolean isPortrait = true;
    private OrientationEventListener listener;

    private ScreenSwitchUtils(Context context) {
        this.context = context;
    }

    private void setPortrait(boolean portrait) {
        isPortrait = portrait;
        if (activity != null) {
            activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
