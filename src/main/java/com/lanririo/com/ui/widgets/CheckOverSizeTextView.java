/*
 * Text view that can be folded to a set number of lines and reports whether its full text needs
 * more lines than that. After each layout it measures the unfolded text and calls the listener
 * only when the result differs from the one last reported. A text change clears the stored result,
 * so the next layout always reports.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠的文字：hide(n) 只显示 n 行，displayAll 显示全部。
 * 每次布局后检查全文是否超过折叠行数，结果变化时回调 OnOverSizeChangedListener。
 */
public class CheckOverSizeTextView extends AppCompatTextView {

    public interface OnOverSizeChangedListener {
        void onChanged(CheckOverSizeTextView view, boolean isOverSize);
    }

    private OnOverSizeChangedListener listener;
    private int foldLines = 3;
    /**
     * Null means no result has been reported since the last text change.
     */
    private Boolean overSize;

    public CheckOverSizeTextView(Context context) {
        super(context);
    }

    public CheckOverSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckOverSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOverLineChangedListener(OnOverSizeChangedListener listener) {
        this.listener = listener;
    }

    /** 只显示 lines 行 */
    public void hide(int lines) {
        foldLines = lines;
        setMaxLines(lines);
    }

    public void displayAll() {
        setMaxLines(Integer.MAX_VALUE);
    }

    /** 全文是否超过折叠行数 */
    public boolean isOverSize() {
        // Lays out the whole text at the current content width without maxLines, so the answer is
        // the same whether the view is folded or expanded. Before the view has a width it returns
        // false. Example: with foldLines 3 and text wrapping to 5 lines, the result is true.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) return false;
        Layout full = StaticLayout.Builder.obtain(getText(), 0, getText().length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
        return full.getLineCount() > foldLines;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        overSize = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean now = isOverSize();
        if (overSize == null || overSize != now) {
            overSize = now;
            if (listener != null) listener.onChanged(this, now);
        }
    }
}
