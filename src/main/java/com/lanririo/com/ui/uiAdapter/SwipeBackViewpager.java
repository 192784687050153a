/*
 * A ViewPager that shares horizontal drags with its parent only while the first page is shown. On
 * that page, leftward drags stay with the pager, while mostly vertical drags and rightward drags
 * can be taken by the parent. On any other page, the parent is always told not to intercept.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class SwipeBackViewpager extends ViewPager {
  float mLastX;
  float mLastY;
  private int mTouchSlop;

  public SwipeBackViewpager(Context context) {
    super(context);
    init();
  }

  public SwipeBackViewpager(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    final ViewConfiguration configuration = ViewConfiguration.get(getContext());
    // Paging touch slop scaled for the device; a move counts as vertical only above this distance.
    mTouchSlop = configuration.getScaledPagingTouchSlop();
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    if (getCurrentItem() == 0) {
      final float x = ev.getX();
      final float y = ev.getY();

      switch (ev.getAction()) {
        case MotionEvent.ACTION_MOVE:
          final float dx = Math.abs(x - mLastX);
          final float dy = Math.abs(y - mLastY);

          // Catches a leftward move whose horizontal distance is more than twice the vertical. For
          // example, dx 30 and dy 10 pass because 15 > 10.
          if (dx > 0 && x - mLastX < 0 && dx * .5f > dy) {
            getParent().requestDisallowInterceptTouchEvent(true);
          } else if (dy > mTouchSlop && dx < mTouchSlop) {
            getParent().requestDisallowInterceptTouchEvent(false);
          }

          break;
        case MotionEvent.ACTION_UP:
          getParent().requestDisallowInterceptTouchEvent(false);

      }
      // Updated for every event on page 0, including ACTION_DOWN, so the first move is measured
      // from the touch-down point.
      mLastX = x;
      mLastY = y;
    } else {
      getParent().requestDisallowInterceptTouchEvent(true);
    }

    return super.dispatchTouchEvent(ev);
  }
}
