/*
 * Shows the official feed: a page header and label tabs loaded through HomeServiceHelper, followed
 * by a paged list of album moments. refresh issues the official-page and company-label requests
 * together, and once labels arrive, refreshMoments loads the first page for the selected label.
 * requestTime acts as the page cursor: it is reset to now on a fresh load and moved to the time of
 * the last category-0 moment after each page, and loadMore requests from it and appends.
 * loadGeneration, bumped on every fresh load, lets loadMore drop responses from an earlier load.
 * initView must run before refresh, because officialAdapter is lateinit.
 */
package com.lanririo.com.ui.shoppingPart

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.model.OfficialPageModel
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.LabelListResponse
import com.lanririo.com.ui.shoppingPart.adapter.ChoiceAdapter
import com.lanririo.com.ui.shoppingPart.adapter.OfficialAdapter
import com.lanririo.com.utils.SystemUtil

/**
 * Reuses ChoiceFragment2's refresh and loadMore hooks but installs its own adapter and reports the
 * official type.
 */
class OfficialFragment : ChoiceFragment2() {
    /**
     * Assigned in initView only when the view exists, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var officialAdapter:OfficialAdapter

    override fun getType(): HomeServiceHelper.ChoicenessType {
        return HomeServiceHelper.ChoicenessType.official;
    }

    override fun initView() {
        super.initView()
        view?.let {
            officialAdapter = OfficialAdapter(baseActivity)
            officialAdapter.setEmptyBackground(Color.BLUE)
            // Switching tabs empties the list and reloads the first page, using the adapter's
            // newly selected label id.
            officialAdapter.setTabListener(object : OfficialAdapter.TabListener {
                override fun onSelect() {
                    officialAdapter.clear()
                    refreshMoments()
                }
            })


            val recyclerView = it.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = officialAdapter
        }
    }

    override fun refresh() {
        HomeServiceHelper.officialPage(baseActivity){
            if (it.isSuccess) {

                val officialPageModel = it.getOrNull() as OfficialPageModel

                officialAdapter.setData(officialPageModel)

            }
        }

        // Moments are requested only after setData(labelList), so the label id read from the
        // adapter is taken once the labels are in place.
        HomeServiceHelper.getCompanyAlbumLabel(baseActivity){
            if (it.isSuccess) {

                val labelList = it.getOrNull() as LabelListResponse

                officialAdapter.setData(labelList)

                refreshMoments()

            }

            // The refresh spinner is stopped here only on failure; on success refreshMoments stops
            // it later. The official-page request never touches it.
            if (it.exceptionOrNull() != null) {
                view?.let {
                    it.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
                        false
                }
            }
        }


    }

    private fun refreshMoments(){
        // Any loadMore still in flight compares against this counter and discards its result.
        loadGeneration++
        requestTime = SystemUtil.getCurrentTimeT()
        HomeServiceHelper.choicenessPage(getType(),requestTime,officialAdapter.selectLabelId,baseActivity){
            if (it.isSuccess) {
                val listResponse = it.getOrNull() as AlbumListResponse
                // The last moment of category 0 marks where the next page starts
                var lastMoment: AlbumListResponse.AlbumItem? = null
                // Scanning from the end finds the last category-0 item, e.g. [A cat0 t=100, B cat0
                // t=90, C cat1 t=80] gives B, so requestTime becomes 90. With no category-0 item
                // the cursor is unchanged.
                for (momentItem in listResponse.momentList.asReversed()) {
                    if (momentItem.category == 0) {
                        lastMoment = momentItem
                        break
                    }
                }
                if (lastMoment != null) {
                    requestTime = lastMoment.momentTime
                }
                view?.let {
                    it.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
                        false
                    (it.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? ChoiceAdapter)?.setData(
                        listResponse.momentList
                    )
                }
            }

            // A failed first page stops the spinner and leaves the current list as it is.
            if (it.exceptionOrNull() !=null){
                view?.let {
                    it.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
                        false
                }
            }
        }
    }

    override fun loadMore() {
        // Snapshot of the generation, used to spot a refresh that started while this request was
        // pending.
        val generation = loadGeneration
        HomeServiceHelper.choicenessPage(getType(),requestTime,officialAdapter.selectLabelId,baseActivity){
            // A stale page is dropped, and the load-more state is reset so that scrolling can
            // trigger again.
            if (generation != loadGeneration) {
                onScrollListener.resetLoadMore()
                return@choicenessPage
            }
            if (it.isSuccess) {
                val listResponse = it.getOrNull() as AlbumListResponse
                // The last moment of category 0 marks where the next page starts
                var lastMoment: AlbumListResponse.AlbumItem? = null
                for (momentItem in listResponse.momentList.asReversed()) {
                    if (momentItem.category == 0) {
                        lastMoment = momentItem
                        break
                    }
                }
                if (lastMoment != null) {
                    requestTime = lastMoment.momentTime
                }
                view?.let {
                    it.findViewById<RecyclerView>(R.id.recyclerView)?.adapter.let {
                        (it as? ChoiceAdapter)?.let {
                            it.addList(listResponse.momentList)
                        }
                    }
                }
                // loadMoreComplete is called only on success; a failure calls resetLoadMore
                // instead.
                onScrollListener.loadMoreComplete()
            }

            if (it.exceptionOrNull() != null) {
                onScrollListener.resetLoadMore()

            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_official
    }
}
