/*
 * Single-line TextView that scrolls overflowing text as a marquee, repeating with no limit.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：始终视为获得焦点，超长文字循环滚动
 */
public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        this(context, null);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * Reporting focus at all times keeps the marquee running even while another view holds real
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
