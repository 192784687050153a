/*
 * Drives a swipe-to-reveal row by translating the last child horizontally between 0 and minus the
 * first child's width. onInterceptTouchEvent waits for a mostly horizontal move beyond the touch
 * slop and then takes the gesture. onTouchEvent tracks the finger, clamps the offset and, on
 * release, settles the row open or closed. A static field shared by every instance remembers the
 * last opened row, so that a touch on another row closes it first.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单行：第一个子 View 是右侧的菜单，第二个是内容。内容左滑露出菜单，
 * 松手时超过一半则打开，否则关上。同一时间只有一行打开（getmCacheView）。
 * 没有滑动的点击回调 SwipeListener.onClick。
 */
public class SwipeDragLayout extends FrameLayout {

    public interface SwipeListener {
        void onUpdate(SwipeDragLayout layout, float offset);

        void onOpened(SwipeDragLayout layout);

        void onClosed(SwipeDragLayout layout);

        void onClick(SwipeDragLayout layout);
    }

    /** 开始侧滑时 onStop（外层应停止下拉刷新），滑动结束时 onCancel */
    public interface OnStopListener {
        void onStop();

        void onCancel();
    }

    /**
     * Holds the row last opened by smoothOpen; it is cleared when that row closes or is detached.
     */
    private static SwipeDragLayout mCacheView;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private OnStopListener onStopListener;
    private int mTouchSlop_;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeDragLayout(Context context) {
        this(context, null);
    }

    public SwipeDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop_ = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public static SwipeDragLayout getmCacheView() {
        return mCacheView;
    }

    public void setmTouchSlop_(int touchSlop) {
        // Non-positive values are ignored, keeping the system slop.
        if (touchSlop > 0) mTouchSlop_ = touchSlop;
    }

    public void addListener(SwipeListener listener) {
        // Listeners equal to one already added are ignored, so each one is notified once per
        // event.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setOnStopListener(OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

    private View content() {
        // The last child is the content; with a single child, menuWidth is 0 and the content
        // cannot move, and with no children this returns null.
        return getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        // Uses the laid-out width, so before layout this is 0 and the row cannot open.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A down on any other row closes the open one; a down on the open row itself
                // leaves it to onTouchEvent, which closes it on a tap.
                if (mCacheView != null && mCacheView != this) mCacheView.smoothClose(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Intercepts only when the horizontal travel exceeds the slop and beats the
                // vertical travel, so vertical moves stay with the children and the parent.
                if (Math.abs(dx) > mTouchSlop_ && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        downX = ev.getX();
        // Re-basing downX and startTranslation where the drag starts avoids a jump by the slop
        // distance and lets a drag resume from the open offset.
        startTranslation = content().getTranslationX();
        // Stops ancestors such as a list from intercepting the rest of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onStopListener != null) onStopListener.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag can also begin here when no child took the down, because later events
                // then skip onInterceptTouchEvent.
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    if (Math.abs(dx) > mTouchSlop_ && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        startDrag(ev);
                    }
                }
                if (dragging) {
                    // The offset is clamped to [-menuWidth, 0]; e.g. with a 200 px menu, a drag
                    // that started at -200 and moved +50 gives -150, and further leftward moves
                    // stay at -200.
                    float t = Math.max(-menuWidth(), Math.min(0, startTranslation + ev.getX() - downX));
                    content().setTranslationX(t);
                    notifyUpdate(t);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Passing half the menu width opens the row: with a 200 px menu, -120 opens
                    // and -80 closes; CANCEL settles the same way.
                    if (-content().getTranslationX() > menuWidth() / 2f) smoothOpen(true); else smoothClose(true);
                    if (onStopListener != null) onStopListener.onCancel();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (open) {
                        smoothClose(true);
                    } else {
                        performClick();
                        // Iterating over a copy lets a listener add listeners during the callback
                        // without a ConcurrentModificationException.
                        for (SwipeListener l : new ArrayList<>(listeners)) l.onClick(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void notifyUpdate(float translation) {
        // The fraction is 0 when closed and 1 when fully open; e.g. -50 over a 200 px menu gives
        // 0.25, and a zero width gives 0 rather than a division by zero.
        float fraction = menuWidth() == 0 ? 0 : -translation / menuWidth();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, fraction);
    }

    public void smoothOpen(boolean smooth) {
        // The open state, the shared field and the callbacks are all set at once, before a smooth
        // animation finishes.
        moveTo(-menuWidth(), smooth);
        open = true;
        mCacheView = this;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpened(this);
    }

    public void smoothClose(boolean smooth) {
        moveTo(0, smooth);
        open = false;
        if (mCacheView == this) mCacheView = null;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClosed(this);
    }

    private void moveTo(float translation, boolean smooth) {
        View content = content();
        if (content == null) return;
        if (smooth) {
            // The animation lasts 200 ms; onUpdate receives only the target offset, not the frames
            // in between.
            content.animate().translationX(translation).setDuration(200).start();
        } else {
            content.setTranslationX(translation);
        }
        notifyUpdate(translation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static reference so a detached row is neither closed later nor kept
        // reachable.
        if (mCacheView == this) mCacheView = null;
        super.onDetachedFromWindow();
    }
}
