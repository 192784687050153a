/*
 * FrameLayout for added views that ignores finger touches: dispatchTouchEvent returns false when
 * pointer 0 is a finger, so neither the layout nor its children receive that gesture. Other tool
 * types dispatch normally, though onTouchEvent never consumes.
 */
package com.privira.flutter.fit.fit_system_screenshot;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 申明一个FrameLayout 用来给添加的View不处理触摸事件
 */
public class FitScreenShotNoTouchLayout extends FrameLayout {


    FitScreenShotNoTouchLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
