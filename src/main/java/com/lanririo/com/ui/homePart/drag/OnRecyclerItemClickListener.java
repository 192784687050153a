/*
 * Turns raw touches on a RecyclerView into item callbacks by feeding every event to a
 * GestureDetectorCompat. On a long press it finds the child under the touch point and passes that
 * child's ViewHolder to onItemLongClick; subclasses supply both abstract callbacks.
 */
package com.lanririo.com.ui.homePart.drag;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

  private GestureDetectorCompat mGestureDetector;

  private RecyclerView recyclerView;

  public OnRecyclerItemClickListener(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
        new ItemTouchHelperGestureListener());
  }

  /**
   * Returning false means the listener only watches the events and never takes them from the
   * RecyclerView, so scrolling and child clicks keep working.
   */
  @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    mGestureDetector.onTouchEvent(e);
    return false;
  }

  @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    mGestureDetector.onTouchEvent(e);
  }

  @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

  }

  private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override public boolean onSingleTapUp(MotionEvent e) {
      return false;
    }

    @Override public void onLongPress(MotionEvent e) {
      // The coordinates are relative to the RecyclerView; a press between items finds no child and
      // reports nothing.
      View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
      if (view != null) {
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
        onItemLongClick(vh);
      }
    }
  }

  public abstract void onItemClick(RecyclerView.ViewHolder vh);

  public abstract void onItemLongClick(RecyclerView.ViewHolder vh);
}
