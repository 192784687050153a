/*
 * Lists moments that match a search keyword, paging through HomeServiceHelper.getSearchMomentList.
 * refresh reloads page 1 and replaces the adapter data, and loadMore appends the next page.
 * Raising loadGeneration on refresh lets loadMore drop responses for requests started before that
 * refresh.
 */
package com.lanririo.com.ui.shoppingPart.search.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.ui.shoppingPart.ChoiceFragment2

class SearchMomentFragment : ChoiceFragment2() {
    private var searchKey = ""
    private var page = 1
    override fun initView() {
        super.initView()
        choiceAdapter.setEmptyView("抱歉，暂无相关搜索结果", "", false) {}
    }

    override fun refresh() {
        loadGeneration++
        page = 1
        HomeServiceHelper.getSearchMomentList(
            searchKey,
            page, baseActivity
        ) {
            view?.run {
                findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }
            if (it.isSuccess) {
                choiceAdapter.setData(it.getOrThrow().momentList)
                // After a successful first page, the next request asks for page 2; on failure page
                // stays 1.
                page = 2
            }
        }

    }

    override fun loadMore() {
        val generation = loadGeneration
        HomeServiceHelper.getSearchMomentList(
            searchKey,
            page, baseActivity
        ) {
            // A refresh happened after this request began, so its page is discarded and the scroll
            // listener is reset instead.
            if (generation != loadGeneration) {
                onScrollListener.resetLoadMore()
                return@getSearchMomentList
            }
            view?.run {
                findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }
            if (it.isSuccess) {
                choiceAdapter.addList(it.getOrThrow().momentList)
                page++
                onScrollListener.loadMoreComplete()
            }
            if (it.exceptionOrNull() != null) {
                onScrollListener.resetLoadMore()
            }
        }
    }

    /**
     * The refresh runs only when the fragment has a view; otherwise the key is just stored for a
     * later refresh.
     */
    fun setSearchKey(key: String) {
        searchKey = key
        view?.run {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
            refresh()

        }
    }
}
