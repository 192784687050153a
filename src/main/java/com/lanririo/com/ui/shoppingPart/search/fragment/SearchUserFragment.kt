/*
 * Shows user search results in the base fragment's recycler view, loaded in pages from
 * HomeServiceHelper. setSearchKey stores the key and, once a view exists, turns on the refresh
 * spinner and calls refresh, which fetches page 1 and replaces the adapter data. loadMore fetches
 * the page held in page and appends it. initView must run before refresh or loadMore because
 * adapter is lateinit.
 */
package com.lanririo.com.ui.shoppingPart.search.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.ui.base.BaseRecyclerViewFragment
import com.lanririo.com.ui.shoppingPart.adapter.SearchUserAdapter

class SearchUserFragment : BaseRecyclerViewFragment() {
    override fun initView() {
        super.initView()
        view?.apply {
            adapter = SearchUserAdapter(baseActivity)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

    private lateinit var adapter: SearchUserAdapter
    private var page = 1
    /**
     * The spinner stops whether or not the call succeeds; on success page becomes 2, so the next
     * loadMore asks for page 2.
     */
    override fun refresh() {
        page = 1
        HomeServiceHelper.getSearchUserList(searchKey, page, baseActivity) {
            view?.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)?.isRefreshing = false
            if (it.isSuccess) {
                val data = it.getOrThrow()
                val list = data.userList
                adapter.setData(list)
                page = 2
            }
        }
    }

    /**
     * After a successful load of page 2, page becomes 3. On failure page is unchanged, so a later
     * loadMore asks for the same page again, and the footer returns to idle.
     */
    override fun loadMore() {
        HomeServiceHelper.getSearchUserList(searchKey, page, baseActivity) {
            if (it.isSuccess) {
                val data = it.getOrThrow()
                view?.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)?.isRefreshing = false
                val list = data.userList
                adapter.addList(list)
                page++
            }

            if (it.exceptionOrNull() != null) {
                adapter.setState(RecyclerViewLoadMoreAdapter.FooterState.idle)
            }
        }
    }

    private var searchKey = ""
    fun setSearchKey(key: String) {
        searchKey = key
        // Without a view nothing is fetched, but the key is kept for the next refresh.
        view?.apply {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
            refresh()
        }
    }
}
