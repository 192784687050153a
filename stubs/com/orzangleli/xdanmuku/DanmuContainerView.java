// Stand-in for XDanmuku (not served by Maven Central): each added item's view flies from the right
// edge to past the left edge on one of the lines that fit, then is removed.
package com.orzangleli.xdanmuku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DanmuContainerView extends FrameLayout {
    private XAdapter adapter;
    private int gravity = Gravity.TOP;
    private int nextLine;
    private static final long DURATION = 6000;

    public DanmuContainerView(Context context) {
        this(context, null);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(XAdapter adapter) {
        this.adapter = adapter;
    }

    /** Vertical placement of the lines: TOP (the default), CENTER_VERTICAL or BOTTOM. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @SuppressWarnings("unchecked")
    public void addDanmu(Model model) {
        if (adapter == null) return;
        // convertView is always passed as null and getViewTypeArray is never read, so each item
        // gets a new view, while XDanmuku keeps removed views by type and hands them back as
        // convertView.
        final View view = adapter.getView(model, null);
        int lineHeight = Math.max(1, adapter.getSingleLineHeight());
        int lines = Math.max(1, getHeight() / lineHeight);
        int line = nextLine++ % lines;
        int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? getHeight() - (line + 1) * lineHeight
                : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
                ? (getHeight() - lines * lineHeight) / 2 + line * lineHeight
                : line * lineHeight;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, lineHeight);
        lp.topMargin = Math.max(0, top);
        addView(view, lp);
        view.setTranslationX(getWidth());
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        view.animate().translationX(-view.getMeasuredWidth()).setDuration(DURATION)
                .setInterpolator(null)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(view);
                    }
                }).start();
    }
}
