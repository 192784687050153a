/*
 * Loads the activity list into an EventAdapter inside a swipe-to-refresh list, and fetches the
 * data when the view is first set up and on each pull.
 */
package com.lanririo.com.ui.event

import android.os.Handler
import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_base_recycler.view.*

open class BackupEventFragment : BaseFragment() {

    private val handler = Handler()

    val eventAdapter = EventAdapter()

    override fun bindLayout(): Int = R.layout.fragment_base_recycler

    override  fun initView() {
        view?.let {
            it.recyclerView.adapter = eventAdapter
            it.swipeRefreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue)
            it.swipeRefreshLayout.setOnRefreshListener { refresh() }
            // Set by hand because the first load is not started by a swipe, so the spinner would
            // not show without it.
            it.swipeRefreshLayout.isRefreshing = true
            refresh()
        }
    }

    open fun loadMore() {
    }

    open fun refresh() {
        // Always requests page 1, and on success the adapter's whole list is replaced rather than
        // extended.
        HomeServiceHelper.getActivetyList(1,baseActivity){
            it.onSuccess {
                eventAdapter.setData(it)
            }
            // The spinner stops whether the request succeeded or failed. view is null if the
            // fragment's view was destroyed before the response arrived.
            view?.let {
                it.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }
}
