/*
 * Shows short and long toasts at the bottom or centre of the screen through one shared Toast that
 * every method reuses. Each public method rejects an empty message or a zero resource ID on the
 * calling thread, then posts a Runnable to a lazily created main-looper Handler, so callers may be
 * on any thread. The first Runnable to run creates the Toast and reads the bottom offset into
 * intY. Later ones only replace its text and gravity before showing it again. getToast exposes
 * that shared instance, which is null until a first Runnable has run.
 */
package com.lanririo.com.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;

public class ToastUtil {
    /**
     * Created on first use by whichever show method runs first, and bound to the main looper so
     * all Toast work happens on the UI thread.
     */
    private static Handler handler;
    /**
     * The single Toast that all methods reuse; each call after the first sets new text on this
     * instance instead of building another.
     */
    private static Toast toast;
    /**
     * Bottom offset in pixels from the toast_y_offset dimension, read only when the Toast is first
     * created; 0 makes the bottom methods fall back to 200 px.
     */
    private static int intY;

    /**
     * 在底部弹出吐司
     *
     * @param msg 消息
     */

    public static void showBottomtoast(final String msg) {
        // TextUtils.isEmpty is true for both null and an empty string, so nothing is posted for
        // either.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // Everything that touches the Toast runs inside this Runnable, so it executes on the main
        // thread even when the caller is a background thread.
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Every posted Runnable runs on the main looper one at a time, so this null check
                // and the creation below are not interleaved between Runnables.
                if (toast == null) {

                    toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
                    intY = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
                } else {

                    toast.setText(msg);
                }
                // Example: a toast_y_offset of 120 px places the toast 120 px above the bottom
                // edge; if the dimension resolved to 0, the offset becomes 200.
                toast.setGravity(Gravity.BOTTOM, 0, intY == 0 ? 200 : intY);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }
    public static void showBottomtoastLong(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (toast == null) {

                    toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
                    intY = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
                } else {
                    toast.setText(msg);
                }
                // makeText always uses LENGTH_SHORT, so the long duration has to be set here after
                // the Toast is created or reused.
                toast.setDuration(toast.LENGTH_LONG);
                toast.setGravity(Gravity.BOTTOM, 0, intY == 0 ? 200 : intY);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }


    /**
     * 在底部弹出吐司
     *
     * @param resId 消息
     */
    public static void showBottomtoast(final int resId) {
        // 0 is never a valid Android resource ID, so it is treated as having no message.
        if (resId == 0) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT);
                    intY = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
                } else {
                    toast.setText(resId);
                }
                toast.setGravity(Gravity.BOTTOM, 0, intY == 0 ? 200 : intY);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }

    /**
     * 在中间弹出吐司
     *
     * @param resId 消息
     */
    public static void showCentertoast(final int resId) {
        if (resId == 0) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT);
                    // The offset is read here even though centre gravity ignores it, because a
                    // later bottom call skips this read once the Toast already exists.
                    intY = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
                } else {
                    toast.setText(resId);
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }

    /**
     * 在中间弹出吐司
     *
     * @param msg 消息
     */

    public static void showCentertoast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(new Runnable() {
            @Override
            public void run() {

                if (toast == null) {

                    toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
                    intY = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
                } else {

                    toast.setText(msg);
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }


    public static void showCentertoastLong(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (toast == null) {
                    toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
                    intY = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.toast_y_offset);
                } else {

                    toast.setText(msg);
                }
                toast.setDuration(toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }

    /**
     * The plain toast: shown as showBottomtoast does (the app's one toast, so context is not used).
     */
    public static void show(android.content.Context context, final String msg) {
        // The context argument is ignored; the shared Toast is built from MyApplication's context
        // instead.
        showBottomtoast(msg);
    }

    /**
     * Returns null if no show Runnable has run yet, including right after a show call whose
     * Runnable is still queued.
     */
    public static Toast getToast() {
        return toast;
    }
}
