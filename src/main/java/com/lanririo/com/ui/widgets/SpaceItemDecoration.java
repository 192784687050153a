/*
 * Gives every RecyclerView item the same side and bottom spacing, plus extra top space on the
 * first item only.
 */
package com.lanririo.com.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    //横向间距
    private int space;
    //纵向间距
    private int vspace;
    //parent padding高度
    private int padding;
    //总列
    private int spanCount;

    public SpaceItemDecoration(int space, int vspace, int spanCount, int padding) {
        this.space = space;
        this.vspace = vspace;
        this.spanCount = spanCount;
        this.padding = padding;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //每个格子都设左右和底部间距，第一个额外设顶部间距
        outRect.bottom = vspace;
        int i = parent.getChildLayoutPosition(view);
        // Both sides get space, so two neighbours sit 2 × space apart: with space 8, there are 16
        // between items and 8 at each outer edge.
        outRect.left = space;
        outRect.right = space;
        if (i == 0) {
            outRect.top = padding;
        }
    }
}
