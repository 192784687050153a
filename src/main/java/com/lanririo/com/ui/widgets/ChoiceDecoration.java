/*
 * Adds horizontal gaps between RecyclerView items and no vertical ones: the first and last items
 * get no gap, and the items between alternate which side gets lspace and which gets rspace, by
 * whether the position is even or odd.
 */
package com.lanririo.com.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChoiceDecoration extends RecyclerView.ItemDecoration {

    private int lspace;
    private int rspace;

    public ChoiceDecoration(int lspace,int rspace) {
        this.lspace = lspace;
        this.rspace = rspace;
    }



    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = 0;
        outRect.top = 0;
        int pos = parent.getChildLayoutPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Turns the item count into the last index. With 5 items, count becomes 4, so positions 0
        // and 4 get no offsets, position 1 gets lspace on the left, and position 2 gets rspace on
        // the left.
        count-- ;
        if (pos == 0 || pos == count) {
            outRect.left = 0;
            outRect.right = 0;
        } else if (pos % 2 == 0) {
            outRect.left = rspace;
            outRect.right = lspace;

        } else {
            outRect.left = lspace;
            outRect.right = rspace;
        }
    }
}
