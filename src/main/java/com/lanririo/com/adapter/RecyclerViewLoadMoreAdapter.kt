/*
 * Drives a footer row at the last adapter position, which shows an idle, loading, no-more, error
 * or hidden panel and starts paging when it is reached. The state property is shared by every
 * path: writing it toggles the panels in the current footer holder. Both the adapter's bind path
 * and the nested scroll listener read it, so a load starts only from idle or error and moves to
 * loading first. The bind path calls the registered listener when the footer is bound, while the
 * scroll path fires its own onLoadMore when scrolling stops with the last row visible. After a
 * page arrives, loadMoreComplete compares the item count with the count recorded at request time
 * to pick idle or no-more, and resetLoadMore returns to idle after a refresh.
 */
package com.lanririo.com.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanririo.com.R
import com.lanririo.com.utils.ViewHolderHelper

/**
 * 1:底部有一个FOOTER布局
 * 2:FOOTER布局提示有5种状态 空闲、加载中、已无更多、加载失败、隐藏
 * 3:有加载更多监听
 * 4:需给刷新控件加载加载更多监听
 */
open class RecyclerViewLoadMoreAdapter : RecyclerView.Adapter<ViewHolderHelper>() {
    companion object {
        /**
         * View type that getItemViewType returns for the last position (100 * 1024 = 102400);
         * every other position gets 0.
         */
        public val FOOTER_TAG = 100 * 1024
    }

    /**
     * Replaced on each onCreateViewHolder call, so state changes and text updates reach only the
     * most recently created holder.
     */
    var footerHolder: ViewHolderHelper? = null
    /**
     * Setting the state only changes footer views when footerHolder exists; set before that, the
     * value is stored and onCreateViewHolder applies it to the new holder.
     */
    var state = FooterState.hide
        set(value) {
            // Stored before any view is touched, so onCreateViewHolder can replay it through
            // setState(state) on a holder created later.
            field = value
            when (value) {
                FooterState.idle -> {
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutIdle)?.visibility =
                            View.VISIBLE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutLoading)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutNoMore)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutError)?.visibility =
                            View.GONE
                }
                FooterState.loading -> {
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutIdle)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutLoading)?.visibility =
                            View.VISIBLE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutNoMore)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutError)?.visibility =
                            View.GONE
                }
                FooterState.nomore -> {
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutIdle)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutLoading)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutError)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutNoMore)?.visibility =
                            View.VISIBLE
                    // True only when the footer is the sole row (itemCount 1), for example when
                    // the first page returned nothing; the empty panel with emptyText and the
                    // background color then replaces the no-more line. With itemCount 5, the else
                    // branch shows the no-more line instead.
                    if (itemCount == 1) {
                        footerHolder?.itemView?.findViewById<View>(R.id.layoutEmpty)?.visibility =
                                View.VISIBLE
                        footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutNoMoreText)?.visibility =
                                View.GONE
                        footerHolder?.itemView?.findViewById<View>(R.id.layoutEmpty)
                            ?.findViewById<TextView>(R.id.tvTips)?.text = emptyText
                        footerHolder?.itemView?.findViewById<View>(R.id.layoutEmpty)
                            ?.setBackgroundColor(background)
                    } else {
                        footerHolder?.itemView?.findViewById<View>(R.id.layoutEmpty)?.visibility =
                                View.GONE
                        footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutNoMoreText)?.visibility =
                                View.VISIBLE
                    }

                }
                FooterState.error -> {
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutIdle)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutLoading)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutNoMore)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutError)?.visibility =
                            View.VISIBLE
                }
                FooterState.hide -> {
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutIdle)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutLoading)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutNoMore)?.visibility =
                            View.GONE
                    footerHolder?.itemView?.findViewById<LinearLayout>(R.id.layoutError)?.visibility =
                            View.GONE
                }
            }
        }

    /**
     * The Kotlin property named state already produces a JVM setter setState(FooterState), so this
     * function is renamed on the JVM as changeState to avoid a signature clash; Kotlin callers
     * still write setState.
     */
    @JvmName("changeState")
    fun setState(state: FooterState) {
        this.state = state
    }
    private var listener: RecyclerViewLoadMoreAdapterListener? = null
    /**
     * Default bottom text, replaced through setNoMoreText and written into tvNoMore whenever a
     * footer holder is created.
     */
    private var noMoreText = "已经到底了"
    /**
     * Shown in the empty panel only when the state becomes nomore with the footer as the only row.
     */
    private var emptyText = "这里空空如也"
    private var emptyButtonText = ""
    private var isShowEmptyButton = false
    private var emptyButtonAction: (() -> Unit)? = null
    /**
     * Color painted on the empty panel in that nomore, footer-only case; set through
     * setEmptyBackground.
     */
    private var background = 0

    fun getListener(): RecyclerViewLoadMoreAdapterListener? {
        return listener
    }

    fun setListener(listener: RecyclerViewLoadMoreAdapterListener) {
        this.listener = listener
    }

    fun setNoMoreText(text: String) {
        noMoreText = text
        // Updates a footer that already exists; holders created later receive the text in
        // onCreateViewHolder.
        footerHolder?.itemView?.findViewById<TextView>(R.id.tvNoMore)?.text = noMoreText
    }

    fun setEmptyView(text: String, buttonText: String, isShowButton: Boolean, emptyButtonAction: () -> Unit) {
        // An empty text or button text leaves the previous value in place, while the flag and
        // action are always overwritten.
        if (text.length > 0) {
            this.emptyText = text
        }
        if (buttonText.length > 0) {
            this.emptyButtonText = buttonText
        }
        this.isShowEmptyButton = isShowButton
        this.emptyButtonAction = emptyButtonAction
    }

    fun setEmptyBackground(color: Int) {
        background = color
    }

    /**FOOTER布局状态*/
    enum class FooterState(public val tag: Int) {
        idle(1000),
        loading(1001),
        nomore(1002),
        error(1003),
        hide(1004)
    }

    /**
     * Invoked from onBindViewHolder after the state has already switched to loading.
     */
    interface RecyclerViewLoadMoreAdapterListener {
        fun onLoadMore()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        // Every view type is inflated from the same footer layout, and the result becomes
        // footerHolder.
        footerHolder = ViewHolderHelper.createViewHolder(parent, R.layout.item_footer)
        footerHolder?.itemView?.findViewById<Button>(R.id.buttonReload)?.setOnClickListener {
        }
        footerHolder?.itemView?.findViewById<TextView>(R.id.tvNoMore)?.text = noMoreText
        // Reapplies the stored state to the new holder's panels, because an earlier state change
        // had no holder to update.
        setState(state)
        return footerHolder!!
    }

    override fun getItemCount(): Int {
        TODO("not implemented")
    }

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        // With no registered listener, binding never starts a load, and paging depends only on the
        // scroll listener.
        if (listener == null) {
            return
        }
        // Fires only for the footer row, and only when at least one item comes before it. For
        // example, with itemCount 11, binding position 10 triggers a load, while a lone footer at
        // position 0 never does.
        if (position == itemCount - 1 && position > 0) {
            when (state) {
                // Switching to loading before the listener runs means that re-binding the footer
                // during the request finds loading and does nothing, so only one request starts
                // per idle or error period.
                FooterState.idle, FooterState.error -> {
                    /*加载更多*/
                    state = FooterState.loading
                    listener?.onLoadMore()
                }
                else -> {}
            }
        }
    }

    /**是否Footer布局*/
    override fun getItemViewType(position: Int): Int {
        // The last position is always treated as the footer row.
        return if (position == itemCount - 1) {
            FOOTER_TAG
        } else {
            0
        }
    }

    /** 加载更多滑动监听
     *  1:tempTotalItemCount 加载更多请求服务器前记录当前服务条数-请求成功需重置为0*/
    open class OnScrollLoadMoreListener : RecyclerView.OnScrollListener() {
        private var layoutManager: RecyclerView.LayoutManager? = null
        private var adapter: RecyclerViewLoadMoreAdapter? = null
        /**
         * Item count recorded when a scroll-triggered load starts; loadMoreComplete compares
         * against it to tell whether the page added rows.
         */
        private var tempTotalItemCount = 0
        private val LINEAR_LAYOUT = 1
        private val GRID_LAYOUT = 2
        private val STAGGERED_GRID_LAYOUT = 3
        private var mLayoutManagerType: Int = LINEAR_LAYOUT
        /**
         * Written by onScrolled and read by onScrollStateChanged, so a load can trigger only after
         * onScrolled has recorded a position; while children are laid out, the initial -1 never
         * passes the check.
         */
        private var lastVisibleItemPosition = -1
        /**
         * StaggeredGridLayoutManager returns a new array sized to its span count on each scroll,
         * which is stored here.
         */
        private var lastPositions: IntArray = intArrayOf(0, 0)

        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            Log.e(this::class.java.simpleName, "onScrolled")
            //...不能为空
            layoutManager = recyclerView.layoutManager ?: return
            // Any other layout manager type throws here, outside the try below, so the exception
            // propagates to the caller.
            mLayoutManagerType = when (layoutManager) {
                is androidx.recyclerview.widget.LinearLayoutManager -> LINEAR_LAYOUT
                is androidx.recyclerview.widget.GridLayoutManager -> GRID_LAYOUT
                is androidx.recyclerview.widget.StaggeredGridLayoutManager -> STAGGERED_GRID_LAYOUT
                else -> throw RuntimeException("不支持的layoutManager")
            }
            // Exceptions from the position lookup are only printed, and lastVisibleItemPosition
            // keeps its previous value.
            try {
                when (mLayoutManagerType) {
                    LINEAR_LAYOUT -> {
                        lastVisibleItemPosition =
                                (layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findLastVisibleItemPosition()
                    }
                    GRID_LAYOUT -> {
                        lastVisibleItemPosition =
                                (layoutManager as androidx.recyclerview.widget.GridLayoutManager).findLastVisibleItemPosition()
                    }
                    STAGGERED_GRID_LAYOUT -> {
                        lastPositions = (layoutManager as androidx.recyclerview.widget.StaggeredGridLayoutManager).findLastVisibleItemPositions(
                            null
                        )
                        // Each span reports its own last visible position, and the largest is
                        // used; for example, spans reporting [8, 10] give 10.
                        lastVisibleItemPosition = lastPositions.max() ?: -1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //滑动加载更多
        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            Log.e(this::class.java.simpleName, "onScrollStateChanged")
            layoutManager = recyclerView.layoutManager ?: return
            // adapter is captured only here, so loadMoreComplete and resetLoadMore do nothing
            // until this has run once with a RecyclerViewLoadMoreAdapter.
            val adapterTemp = recyclerView.adapter
            if (adapterTemp is RecyclerViewLoadMoreAdapter) {
                adapter = adapterTemp
            } else {
                //...不能为空
                return
            }
            //停止滑动加载更多
            if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                // Loads only when scrolling has stopped, some children are laid out and the last
                // visible position has reached the final row; with 21 items,
                // lastVisibleItemPosition must be at least 20.
                if (layoutManager!!.childCount > 0 && lastVisibleItemPosition >= layoutManager!!.itemCount - 1) {
                    // Loading, nomore and hide all block a new request, matching the adapter's own
                    // bind-time check.
                    if (adapter!!.state != FooterState.idle && adapter!!.state != FooterState.error) {
                        return
                    }
                    Log.e(this::class.java.simpleName, "滑动停止，加载更多")
                    // Recorded before onLoadMore so that loadMoreComplete can compare; for
                    // example, 21 here and still 21 afterwards means no-more.
                    tempTotalItemCount = layoutManager!!.itemCount
                    onLoadMore()
                }
            }
        }

        /**
         * Open for subclasses to start the request; the base version only moves the adapter to
         * loading, and calling super keeps that guard in place.
         */
        open fun onLoadMore() {
            Log.e(this::class.java.simpleName, "loadMore")
            adapter?.state = FooterState.loading
        }

        /**加载更多成功时调用*/
        fun loadMoreComplete() {
            if (adapter != null && layoutManager != null) {
                // An unchanged count means the page added nothing: 21 before and 21 now gives
                // nomore, while 21 before and 31 now gives idle so the next scroll can load again.
                if (layoutManager!!.itemCount == tempTotalItemCount) {
                    adapter?.state = FooterState.nomore
                } else {
                    adapter?.state = FooterState.idle
                }
            }
        }

        /**下拉刷新后需调用重置-也可用于重新加载*/
        fun resetLoadMore() {
            if (adapter != null) {
                // Clearing the recorded count and returning to idle lets the next scroll to the
                // end load again after a refresh.
                tempTotalItemCount = 0
                adapter?.state = FooterState.idle
            }
        }
    }
}
