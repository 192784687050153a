/*
 * Pull-to-refresh layout that also drives paging. It watches an attached RecyclerView, and when
 * the list is scrolled down with no more content below, it calls OnLoadListener once until the
 * caller clears the loading flag. It also reports when the refresh gesture starts intercepting
 * touches.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新 + 上拉加载更多：setOnScrollLoad(true) 且还有下一页时，列表滚到底部触发 OnLoadListener；
 * 加载期间 loading 为 true，调用方加载完后 setLoading(false)。
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    /** 开始下拉时回调 */
    public interface OnStartListener {
        void onStart();
    }

    /**
     * Static, and overwritten by each new instance with that context's scaled touch slop; it reads
     * 0 until the first instance is built.
     */
    private static int mTouchSlop_;

    private RecyclerView recyclerView;
    private OnLoadListener onLoadListener;
    private OnStartListener onStartListener;
    private boolean scrollLoad;
    /**
     * Starts true so that loading works before the first page reports whether more exist.
     */
    private boolean hasNextPage = true;
    private boolean loading;

    public MySwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop_ = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 刷新控件的触发距离，供列表中的侧滑控件使用相同的距离 */
    public static int getmTouchSlop_() {
        return mTouchSlop_;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 means scrolling toward the end, and canScrollVertically(1) returning
                // false means the bottom has been reached.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setOnScrollLoad(boolean scrollLoad) {
        this.scrollLoad = scrollLoad;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private void loadMore() {
        // All five conditions must hold: scroll loading is on, more pages exist, no load is in
        // flight, no pull refresh is running and a listener is set. Setting loading first stops
        // further onScrolled events from starting another load before the caller calls
        // setLoading(false).
        if (scrollLoad && hasNextPage && !loading && !isRefreshing() && onLoadListener != null) {
            loading = true;
            onLoadListener.onLoad();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        // Fires when the superclass decides to take the gesture for pulling, not on every touch.
        if (intercept && onStartListener != null) {
            onStartListener.onStart();
        }
        return intercept;
    }
}
