/*
 * A singleton that drives one attached activity's requested orientation. init must be called to
 * obtain it. start attaches the activity and enables one OrientationEventListener, and stop
 * disables the listener and detaches the activity. The isPortrait flag persists across both calls.
 */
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

    public static synchronized ScreenSwitchUtils init(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton itself holds no activity.
            instance = new ScreenSwitchUtils(context.getApplicationContext());
        }
        return instance;
    }

    /** 开始监听方向；手机转到横向（60°~120° 或 240°~300°）时横屏，转回竖直时竖屏 */
    public void start(Activity activity) {
        this.activity = activity;
        // The listener is created once and reused by later calls to start.
        if (listener == null) {
            listener = new OrientationEventListener(context) {
                @Override
                public void onOrientationChanged(int orientation) {
                    if (orientation == ORIENTATION_UNKNOWN || ScreenSwitchUtils.this.activity == null) return;
                    // Readings between the bands, such as 45 or 200 degrees, change nothing, so
                    // the screen does not flip back and forth near a threshold.
                    if ((orientation > 60 && orientation < 120) || (orientation > 240 && orientation < 300)) {
                        if (isPortrait) setPortrait(false);
                    } else if (orientation < 30 || orientation > 330) {
                        if (!isPortrait) setPortrait(true);
                    }
                }
            };
        }
        listener.enable();
    }

    public void stop() {
        if (listener != null) listener.disable();
        activity = null;
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    public void toggleScreen() {
        // While the listener is enabled, a later reading inside a band can set the orientation
        // again.
        setPortrait(!isPortrait);
    }

    private void setPortrait(boolean portrait) {
        // The flag updates even with no activity attached, so it still records the last choice
        // after stop.
        isPortrait = portrait;
        if (activity != null) {
            activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
