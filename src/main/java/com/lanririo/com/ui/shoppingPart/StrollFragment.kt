/*
 * Shows a moment feed that can be filtered by a row of selectable labels above it, built on top of
 * ChoiceFragment2's list. initView sets up a horizontal label list and fetches the labels; each
 * tap on a label rebuilds labelIds and triggers refresh. refresh and loadMore both request moments
 * using labelIds and the requestTime cursor. refresh resets the cursor to now and replaces the
 * list, while loadMore appends from where the last page ended. loadGeneration, bumped by each
 * refresh, lets loadMore discard a page that arrives after a newer refresh has started.
 */
package com.lanririo.com.ui.shoppingPart

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.LabelListResponse
import com.lanririo.com.service.retrofit.response.LabelListResponse.LabelItem
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.findPart.DynamicLabelAdapter
import com.lanririo.com.utils.SystemUtil

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StrollFragment : ChoiceFragment2() {

    var labelAdapter: DynamicLabelAdapter? = null
    private var labelList: List<LabelItem>? = null
    /**
     * Backing list handed to the label adapter; getLabelList clears and refills this same
     * instance, so the adapter keeps seeing it.
     */
    private var labelItemList: ArrayList<LabelItem> = ArrayList()

    /**
     * Sent with every moment request; it stays empty while no label is selected.
     */
    var labelIds = ""

    override fun initView() {
        super.initView()
        view?.run {
            findViewById<RecyclerView>(R.id.recyclerViewLabel).visibility = View.VISIBLE

            findViewById<RecyclerView>(R.id.recyclerViewLabel).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            labelAdapter = DynamicLabelAdapter(labelItemList)

            findViewById<RecyclerView>(R.id.recyclerViewLabel).adapter = labelAdapter

            labelAdapter?.setOnItemClickListener { _, _, position ->
                labelAdapter?.getItem(position)?.let {
                    if (labelAdapter == null) return@let
                    // Tapping toggles the label, so several labels can be selected and a second
                    // tap deselects one.
                    it.isSelected = !it.isSelected
                    labelAdapter?.notifyItemChanged(position)
                    // comma-separated ids of the selected labels
                    val builder = StringBuilder()
                    labelAdapter!!.data
                        .filter { it.isSelected }
                        .forEach {
                            builder.append(it.labelId)
                            builder.append(",")
                        }
                    // Drops the trailing comma: labels 3 and 7 selected give "3,7," and then
                    // "3,7"; with none selected the builder stays empty and labelIds becomes
                    // empty.
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                    labelIds = builder.toString()

                    // The spinner is shown here because refresh only hides it in its callback.
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
                    val timetd = SystemUtil.getCurrentTimeT()

                    requestTime = timetd

                    refresh()
                }
            }
            // Requests label category 1; the label row stays empty until the response arrives.
            getLabelList(1)
        }
    }

    fun beginRefresh() {
        view?.run {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
        }
        refresh()
    }

    override fun refresh() {
        val timetd = SystemUtil.getCurrentTimeT()
        // Invalidates any loadMore still in flight, which compares its captured generation against
        // this value.
        loadGeneration++
        requestTime = timetd
        HomeServiceHelper.getMoment(
            HomeServiceHelper.ChoicenessType.user,
            requestTime,

            labelIds,
            baseActivity
        ) {
            if (it.isSuccess) {
                val data = it.getOrNull() as AlbumListResponse
                val list = data.momentList

                // next page continues from the last category-0 moment
                list.lastOrNull { it.category == 0 }?.let { moment ->
                    requestTime = moment.momentTime
                }

                Log.e(this.javaClass.simpleName, "requestTime： $requestTime")
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                // Replaces rather than appends, so a refresh discards all earlier pages.
                choiceAdapter.setData(data.momentList)
            }
            // On failure only the spinner is hidden; the old list stays, but requestTime has
            // already been reset to the current time.
            if (it.exceptionOrNull() != null) {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }
        }
    }

    override fun loadMore() {
        // Captured so the callback can tell whether a refresh started while this page was loading.
        val generation = loadGeneration
        HomeServiceHelper.getMoment(
            HomeServiceHelper.ChoicenessType.user,
            requestTime,
            labelIds,
            baseActivity
        ) {
            // A stale page would be appended to a list that refresh has replaced, so it is dropped
            // and the scroll listener is allowed to trigger again.
            if (generation != loadGeneration) {
                onScrollListener.resetLoadMore()
                return@getMoment
            }
            if (it.isSuccess) {
                val data = it.getOrNull() as AlbumListResponse
                val list = data.momentList
                // If no moment in the page has category 0, requestTime stays unchanged and the
                // next loadMore asks for the same point again.
                list.lastOrNull { it.category == 0 }?.let { moment ->
                    requestTime = moment.momentTime
                }
                Log.e(this.javaClass.simpleName, "requestTime： $requestTime")
                choiceAdapter.addList(data.momentList)

                onScrollListener.loadMoreComplete()
            }
            if (it.exceptionOrNull() != null) {
                // Resetting rather than completing lets the scroll listener request the same page
                // again.
                onScrollListener.resetLoadMore()
            }
        }
    }

    private fun getLabelList(category: Int) {
        addSubscription(
            RetrofitProvider.getHomeService()
                .GetMomentLabelList(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseActivity.EasyObserver<Response<LabelListResponse>>(baseActivity, null) {
                    override fun monError(e: Throwable) {
                        view?.run {
                            // When the labels cannot be loaded, the label row is hidden.
                            findViewById<RecyclerView>(R.id.recyclerViewLabel)?.visibility = View.GONE
                        }
                    }

                    override fun onNext(labelListResponseResponse: Response<LabelListResponse>?) {
                        // Each level is null-checked, so a missing response, data or list leaves
                        // the current labels untouched.
                        labelListResponseResponse?.run {
                            data?.run {
                                labelList?.run {
                                    labelItemList.clear()
                                    labelItemList.addAll(this)
                                    labelAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        )
    }
}
