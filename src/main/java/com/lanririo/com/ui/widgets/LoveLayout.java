/*
 * Spawns floating hearts: each addLoveView adds a 24sp heart glyph at bottom center in one of five
 * colors. The heart is animated upward and sideways while it fades out, then removed when the
 * animation ends, so finished hearts do not pile up.
 */
package com.lanririo.com.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * 直播点赞飘心：每次 addLoveView 在底部中间加一颗随机颜色的心，向上飘并淡出后移除
 */
public class LoveLayout extends RelativeLayout {

    private static final int[] COLORS = {0xFFFF5A5F, 0xFFFFB400, 0xFF00A699, 0xFF7B61FF, 0xFFFF7EB3};
    private final Random random = new Random();

    public LoveLayout(Context context) {
        super(context);
    }

    public LoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLoveView() {
        final TextView love = new TextView(getContext());
        love.setText("\u2764");
        love.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        love.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        love.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(love, lp);
        // Drift is random within plus or minus 30% of the width; a 1000px-wide layout gives a
        // value between -300 and 300px. Width and height are read when the heart is added, so a
        // layout not yet measured gives no drift and no rise.
        float drift = (random.nextFloat() - 0.5f) * getWidth() * 0.6f;
        love.animate()
                .translationY(-getHeight() * 0.8f)
                .translationX(drift)
                .alpha(0f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing each heart at the end keeps the child count limited to the
                        // hearts still animating.
                        removeView(love);
                    }
                });
    }
}
