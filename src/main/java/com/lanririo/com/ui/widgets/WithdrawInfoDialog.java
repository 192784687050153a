/*
 * Wraps a Dialog that shows the given layout in a transparent, centred, title-less window. The
 * public show variants differ only in the window width applied right after showing, and the height
 * always wraps the content.
 */
package com.lanririo.com.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以给定布局显示的居中弹窗；调用方通过 dialog.findViewById 取布局中的控件。
 * show：宽为屏幕的 80%；showDefault：宽高按布局自身；showEDefault：铺满屏幕宽度。
 */
public class WithdrawInfoDialog {

    /**
     * Public, so callers can reach the inner Dialog directly, e.g. for findViewById or for
     * listeners.
     */
    public Dialog dialog;

    public WithdrawInfoDialog(Context context, int layoutId) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    public void show() {
        // e.g. a screen 1080 px wide gives a dialog 864 px wide.
        show((int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f));
    }

    public void showDefault() {
        show(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showEDefault() {
        show(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void show(int width) {
        // The dialog is shown first, and its window's layout params are then updated;
        // setAttributes applies the new size to the showing window.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void cancel() {
        dialog.cancel();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
