/*
 * Shows incoming gifts in a fixed set of rows. A gift goes into the queue through addGift, and
 * showNext fills every invisible row from the queue. Each filled row becomes visible, slides in,
 * and after SHOW_TIME hides again and calls showNext to take the next waiting gift. Row visibility
 * is the only record of which rows are busy.
 */
package com.lanririo.com.danmu.gift;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows the gifts sent in the live room, at most viewCount at a time: each slides in from the
 * left as "nickname sig x count", stays SHOW_TIME ms and leaves its row to the next gift waiting
 * in the GiftQueue.
 */
public class GiftView extends LinearLayout {
    private static final long SHOW_TIME = 3000;
    private final GiftQueue queue = new GiftQueue();
    /**
     * Must be set before init, since init builds that many rows.
     */
    private int viewCount = 1;

    public GiftView(Context context) {
        super(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /** Builds viewCount empty rows. */
    public void init() {
        // Clears any rows from an earlier init, so calling it again rebuilds from scratch.
        removeAllViews();
        setOrientation(VERTICAL);
        for (int i = 0; i < viewCount; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(0x66000000);
            row.setPadding(dp(8), dp(4), dp(12), dp(4));
            row.addView(new ImageView(getContext()), new LayoutParams(dp(32), dp(32)));
            TextView text = new TextView(getContext());
            text.setTextColor(Color.WHITE);
            text.setPadding(dp(6), 0, 0, 0);
            row.addView(text);
            // Invisible marks a row as free for showNext, and it still keeps its place in the
            // layout.
            row.setVisibility(View.INVISIBLE);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(4);
            addView(row, lp);
        }
    }

    /**
     * Before init there are no rows, so gifts wait in the queue until a row exists and showNext
     * runs again.
     */
    public void addGift(GiftSendModel model) {
        queue.add(model);
        showNext();
    }

    private void showNext() {
        // Stops at the last row or when the queue is empty. With 2 rows and 3 gifts, two show at
        // once and the third waits until a row's timer runs out.
        for (int i = 0; i < getChildCount() && !queue.isEmpty(); i++) {
            final LinearLayout row = (LinearLayout) getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) {
                continue;
            }
            GiftSendModel model = queue.removeTop();
            if (model == null) {
                return;
            }
            Glide.with(getContext()).load(model.getGiftPic()).into((ImageView) row.getChildAt(0));
            ((TextView) row.getChildAt(1)).setText(model.getNickname() + " " + model.getSig() + " x" + model.getGiftCount());
            row.setVisibility(View.VISIBLE);
            // Starts the row one full view width to the left, then slides it to 0 over 300 ms.
            row.setTranslationX(-getWidth());
            row.animate().translationX(0).setDuration(300).start();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Hiding the row frees it before showNext looks for free rows, so this row can
                    // take the next gift straight away.
                    row.setVisibility(View.INVISIBLE);
                    showNext();
                }
            }, SHOW_TIME);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
