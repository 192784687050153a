/*
 * Keeps at most one overlay window in a static instance. Builder turns screen fractions into pixel
 * sizes, and build() creates the window if none exists. get() hands it out for show() and hide(),
 * and destroy() removes it and clears the instance so the next build makes a new one. The drag
 * listener moves the window by changing the kept LayoutParams in place.
 */
package com.lanririo.com.utils.floatUtil;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * The one floating window over other apps (a live video kept playing when its room is left). Sizes
 * and position are fractions of the screen's width (screenType 0) or height (1); with a move type
 * above 1 it can be dragged.
 */
public class FloatWindow {

    private static FloatWindow instance;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final View view;
    /**
     * Tracks whether the view is attached, so show and hide each act only once in turn.
     */
    private boolean showing;

    private FloatWindow(Builder b) {
        windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
        view = b.view;
        params = new WindowManager.LayoutParams();
        // Android O and later require TYPE_APPLICATION_OVERLAY for windows over other apps; older
        // versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys and the keyboard stay with the app underneath. No layout limits,
        // so the window may be dragged partly off screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // With START and TOP gravity, x and y are pixel offsets from the screen's top-left corner.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = b.width;
        params.height = b.height;
        params.x = b.x;
        params.y = b.y;
        if (b.moveType > 1) {
            view.setOnTouchListener(new DragListener());
        }
    }

    public static Builder with(Context context) {
        // The application context is kept, so the window does not hold the calling activity.
        return new Builder(context.getApplicationContext());
    }

    public static FloatWindow get() {
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.hide();
            instance = null;
        }
    }

    public void show() {
        if (!showing) {
            windowManager.addView(view, params);
            showing = true;
        }
    }

    public void hide() {
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
    }

    public View getView() {
        return view;
    }

    private class DragListener implements View.OnTouchListener {
        private float downX, downY;
        private int startX, startY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    // Returning false on the press leaves it to the view's own touch handling, so
                    // a tap can still reach the view.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // The move is measured in raw screen coordinates from the press, because the
                    // window itself moves. Pressed at raw x 100 with params.x 50, a finger at 130
                    // gives x 80.
                    params.x = startX + (int) (event.getRawX() - downX);
                    params.y = startY + (int) (event.getRawY() - downY);
                    if (showing) windowManager.updateViewLayout(view, params);
                    return true;
                default:
                    return false;
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final DisplayMetrics metrics;
        private View view;
        /**
         * Without setWidth or setHeight the window wraps its content. x, y and moveType stay 0, so
         * it sits at the top-left and cannot be dragged.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x, y;
        private int moveType;

        Builder(Context context) {
            this.context = context;
            metrics = context.getResources().getDisplayMetrics();
        }

        private int size(int screenType, float ratio) {
            // Type 0 takes the screen width and any other value the height; ratio 0.3 of a 1080 px
            // width gives 324. The metrics are read once, when the builder is made.
            return (int) ((screenType == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            width = size(screenType, ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            height = size(screenType, ratio);
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            x = size(screenType, ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            y = size(screenType, ratio);
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** The window shows over every screen; filtering by screen is not used. */
        public Builder setFilter(boolean filter) {
            return this;
        }

        /** Drags follow the finger directly, so the fling style has nothing to animate. */
        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        /**
         * A second build while a window exists keeps that window and ignores this builder. build
         * does not show the window.
         */
        public void build() {
            if (instance == null) {
                instance = new FloatWindow(this);
            }
        }
    }
}
