/*
 * Shows a two-column staggered feed of moments, fetched page by page through
 * HomeServiceHelper.choicenessPage with the type from getType(), so subclasses only swap the feed
 * type. refresh resets the paging cursor to the current time and replaces the adapter's list.
 * loadMore sends the stored cursor and appends the next page. Both advance the cursor from the
 * response. A generation counter, bumped by each refresh, lets loadMore drop a page that arrives
 * after a newer refresh has started.
 */
package com.lanririo.com.ui.shoppingPart

import android.os.Handler
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.ui.shoppingPart.adapter.ChoiceAdapter
import com.lanririo.com.utils.SystemUtil
import kotlinx.android.synthetic.main.fragment_choice.view.*

open class ChoiceFragment2 : BaseFragment() {
    private val handler = Handler()

    val choiceAdapter = ChoiceAdapter()
    // Paging cursor sent with every request; empty until the first refresh sets it.
    var requestTime = ""
    // Counts refreshes so an in-flight loadMore can tell whether its result is stale.
    protected var loadGeneration = 0
    open fun getType() : HomeServiceHelper.ChoicenessType = HomeServiceHelper.ChoicenessType.user

    // When the list sits at its top and can no longer scroll up (direction -1), span assignments
    // are recalculated so staggered columns re-balance; a non-staggered layout manager makes it
    // return early.
    val onScrollListener = object : RecyclerViewLoadMoreAdapter.OnScrollLoadMoreListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (!recyclerView.canScrollVertically(-1)) {
                val layoutManger: StaggeredGridLayoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
                layoutManger.invalidateSpanAssignments()
            }
        }

        override fun onLoadMore() {
            super.onLoadMore()
            loadMore()
        }
    }

    override fun initView() {
        view?.let {
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = choiceAdapter
            it.recyclerView.itemAnimator = null
            it.recyclerView.addOnScrollListener(onScrollListener)

            (it.recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            (it.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            (it.recyclerView.itemAnimator as? DefaultItemAnimator)?.changeDuration = 0
            it.swipeRefreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue)
            it.swipeRefreshLayout.setOnRefreshListener {
                refresh()
            }
            // Shows the spinner for the first load; the refresh callback hides it on success or
            // error.
            it.swipeRefreshLayout.isRefreshing = true
            refresh()
        }
    }


    open fun refresh() {
        // Bumped before the request, so any loadMore already waiting sees a mismatch when its
        // answer arrives.
        loadGeneration++
        requestTime = SystemUtil.getCurrentTimeT()
        HomeServiceHelper.choicenessPage(getType(), requestTime, "", this@ChoiceFragment2.baseActivity) {

            if (it.isSuccess) {
                val response = it.getOrNull() as AlbumListResponse

                // 以最后一条 category 为 0 的动态时间作为下一页的请求时间
                val item = response.momentList.findLast {
                    it?.category == 0
                }
                // If no item has category 0, the cursor stays at the current time set above.
                // Example: categories [0,1,0,2] take the third item's momentTime.
                item?.let {
                    this@ChoiceFragment2.requestTime = it.momentTime
                }

                view?.swipeRefreshLayout?.isRefreshing = false

                (view?.recyclerView?.adapter as? ChoiceAdapter)?.let {
                    // setData replaces the whole list, unlike addList in loadMore.
                    it.setData(response.momentList)
                }
            }

            // On failure only the spinner stops; the previously shown items stay.
            if (null != it.exceptionOrNull()) {
                view?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    open fun loadMore() {
        // Example: loadMore captures 3, a pull-to-refresh raises the counter to 4, and the late
        // page is discarded and the listener reset so scrolling can trigger loading again.
        val generation = loadGeneration
        HomeServiceHelper.choicenessPage(getType(), requestTime, "", this@ChoiceFragment2.baseActivity) {
            if (generation != loadGeneration) {
                onScrollListener.resetLoadMore()
                return@choicenessPage
            }

            if (it.isSuccess) {
                val response = it.getOrNull() as AlbumListResponse

                // 以最后一条 category 为 0 的动态时间作为下一页的请求时间
                val item = response.momentList.findLast {
                    it?.category == 0
                }
                item?.let {
                    this@ChoiceFragment2.requestTime = it.momentTime
                }

                (view?.recyclerView?.adapter as? ChoiceAdapter)?.let {
                    // Appends rather than replaces, continuing from the list built by refresh.
                    it.addList(response.momentList)
                }
                onScrollListener.loadMoreComplete()
            }

            if (null != it.exceptionOrNull()) {
                // A failed page resets the listener instead of completing it, so the same cursor
                // is retried on the next scroll.
                onScrollListener.resetLoadMore()
            }
        }
    }

    override fun bindLayout(): Int  = R.layout.fragment_choice
}
