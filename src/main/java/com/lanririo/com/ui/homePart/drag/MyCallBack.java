package com.lanririo.com.ui.homePart.drag;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.service.retrofit.model.PhotoItem;

import java.util.Collections;
import java.util.List;

/**
 * Drag of the picked photos: a photo can be moved to another place in the grid (the "+" tile, whose
 * uri is null, stays last and can't be moved), or dropped on the delete strip at the bottom of the
 * page, which takes it out of the list.
 */
public class MyCallBack extends ItemTouchHelper.Callback {

    public interface DragListener {
        /** The dragged photo is (true) or is no longer (false) over the delete strip. */
        void deleteState(boolean isDelete);

        /** A drag started (true) or ended (false). */
        void dragState(boolean isStart);

        /** The drag is over and the list may have changed. */
        void clearView();
    }

    private final PostArticleImgAdapter adapter;
    private final List<PhotoItem> images;
    private final View page;
    private DragListener dragListener;
    /** The finger was lifted while the photo was over the delete strip. */
    private boolean up;
    private boolean overDelete;

    public MyCallBack(PostArticleImgAdapter adapter, List<PhotoItem> images, View page) {
        this.adapter = adapter;
        this.images = images;
        this.page = page;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= images.size() || images.get(position).getUri() == null) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (to < 0 || to >= images.size() || images.get(to).getUri() == null) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(images, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(images, i, i - 1);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.dragState(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // A photo dropped on the delete strip does not fly back to its place.
        up = true;
        return overDelete ? 0 : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            int[] item = new int[2];
            int[] pageAt = new int[2];
            recyclerView.getLocationInWindow(item);
            page.getLocationInWindow(pageAt);
            float bottom = item[1] + viewHolder.itemView.getBottom() + dY;
            int deleteTop = pageAt[1] + page.getHeight() - page.getHeight() / 10;
            boolean nowOver = bottom >= deleteTop;
            if (nowOver != overDelete && dragListener != null) {
                dragListener.deleteState(nowOver);
            }
            overDelete = nowOver;
            if (overDelete && up) {
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                int position = viewHolder.getAdapterPosition();
                if (position >= 0 && position < images.size()) {
                    images.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                reset();
                return;
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setVisibility(View.VISIBLE);
        reset();
        if (dragListener != null) {
            dragListener.deleteState(false);
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    private void reset() {
        up = false;
        overDelete = false;
    }
}
