/*
 * Watches the decor view's global layouts and compares the window's visible height with a stored
 * baseline. A drop of over 200 px is reported as the keyboard showing, and a rise of over 200 px
 * as it hiding. The root view and the layout listener are static, so registering again first
 * removes the earlier listener.
 */
package com.lanririo.com.utils.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听：根据窗口可见高度的变化判断，变化超过 200px 视为键盘弹出或收起。
 * 同一时间只监听一个页面，registerListener 会替换之前的监听。
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static View rootView;
    private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static void registerListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        unregisterListener();
        rootView = activity.getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // The first layout only records the baseline and reports nothing.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // The baseline moves only after a report, so smaller changes are measured against
                // it. From 1800, a drop to 1000 reports show(800), and a return to 1800 then
                // reports hide(800).
                if (visibleHeight - height > 200) {
                    listener.keyBoardShow(visibleHeight - height);
                    visibleHeight = height;
                } else if (height - visibleHeight > 200) {
                    listener.keyBoardHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        registerListener(activity, listener);
    }

    public static void unregisterListener() {
        // With nothing registered, only the fields are cleared.
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        layoutListener = null;
    }
}
