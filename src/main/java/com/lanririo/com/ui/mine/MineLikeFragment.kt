/*
 * Shows a two-column grid of the moments the user has liked, fetched page by page from the home
 * service, and lets the user open a moment or toggle its like. Pull-to-refresh and refreshData
 * reset the cursor to the current time and replace the list, while load-more uses the like time of
 * the last loaded item as the cursor and appends. refresh() reads the requestTime, direction,
 * tabId and isRefesh fields, so each caller sets them first. A like toggle updates the tapped item
 * in place from the server's counts and redraws only that cell.
 */
package com.lanririo.com.ui.mine

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.LikeMoment
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.MomentLikeResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.ui.uiAdapter.MineMomentAdapter
import com.lanririo.com.utils.LoadingDialog
import com.lanririo.com.utils.SystemUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_mine_like_item.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MineLikeFragment : BaseFragment() {
    /**
     * Paging cursor sent to the server: the current time for a refresh, lastTime for load-more.
     */
    private var requestTime: String = "" //请求的时间点
    /**
     * Every path in this class sets this to -1 before a request.
     */
    private var direction: Int = -1//请求的方向
    /**
     * Changed only by refreshData with a non-empty argument, so an empty argument keeps the
     * previous category.
     */
    private var tabId:String = ""//类别
    /**
     * Read in onNext: true replaces the list with the new page, false appends the page to it.
     */
    private var isRefesh: Boolean = true
    /**
     * Created on the first like toggle and reused for later ones; it stays null until then.
     */
    private var dialog: Dialog? = null

    lateinit var adapter: MineMomentAdapter

    /**
     * The adapter wraps this same list, so every change to it is followed by a notify call.
     */
    val data = ArrayList<AlbumListResponse.AlbumItem>()
    /**
     * myLikeTime of the last item in data after a page loads; stays empty until a non-empty page
     * arrives.
     */
    private var lastTime: String = ""

    override fun bindLayout(): Int {
        return R.layout.fragment_mine_like_item
    }

    override fun initView() {
        adapter = MineMomentAdapter(data)
        val emptyView =
            LayoutInflater.from(baseActivity).inflate(R.layout.layout_empty, null)
        adapter.setEmptyView(emptyView)

        recyclerView.layoutManager = GridLayoutManager(baseActivity, 2)
        recyclerView.adapter = adapter

        // Besides reloading, pull-to-refresh calls toConnect on the parent, which must be a
        // MineFragment or the cast throws.
        refreshLayout.setOnRefreshListener { it: RefreshLayout ->
            isRefesh = true
            direction = -1
            requestTime = SystemUtil.getCurrentTimeT()
            refresh()
            (parentFragment as MineFragment).toConnect()
        }
        // Load-more keeps the current items and asks for the page older than lastTime.
        refreshLayout.setOnLoadMoreListener { it: RefreshLayout ->
            isRefesh = false
            direction = -1
            requestTime = lastTime
            refresh()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val it = adapter.getItem(position) as AlbumListResponse.AlbumItem
            // With a video id, the cover sent is momentCover, or showPhoto when momentCover is
            // empty.
            val intent = if (!TextUtils.isEmpty(it.videoId)) {//有视频id
                Intent(activity, MomentDetailActivity::class.java).apply {
                    putExtra("videoId", it.videoId)
                    putExtra("videoCover",
                        if (TextUtils.isEmpty(it.momentCover)) it.showPhoto else it.momentCover)
                }
            } else {
                Intent(activity, MomentDetailActivity::class.java)
            }
            // The position goes under the key "postion", spelled as here, so the receiving
            // activity must read the same key.
            intent.putExtra("momentId", it.momentId)
            intent.putExtra("postion", position)
            startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val it = adapter.getItem(position) as AlbumListResponse.AlbumItem
            // Sends the opposite of the current state: a liked item (momentGood true) is sent flag
            // false, which means unlike.
            if (it.momentGood) {
                toDianzan(it, it.momentId, false, view, position)
            } else {
                toDianzan(it, it.momentId, true, view, position)
            }
        }
    }

    /**
     * 点赞
     */
    private fun toDianzan(momentData: AlbumListResponse.AlbumItem, momentId: String, flag: Boolean, view: View, postion: Int) {
        // The first call creates the dialog through LoadingDialog.show, and later calls show the
        // stored instance again.
        if (dialog == null) {
            dialog = LoadingDialog.show(activity)
        } else {
            dialog!!.show()
            VdsAgent.showDialog(dialog)
        }
        val likeMoment = LikeMoment(momentId, flag)
        val bodyMoment = RetrofitProvider.parseBody(likeMoment)
        addSubscription(RetrofitProvider.getHomeService().LikeMoment(bodyMoment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseActivity.EasyObserver<Response<MomentLikeResponse>>(baseActivity, dialog) {
                override fun monError(e: Throwable) {
                    // An error message is shown only when handleError returns true.
                    if (handleError(e)) {
                        RetrofitProvider.showErrorMessage(e, "提交失败", activity)
                    }
                }

                override fun onNext(objectResponse: Response<MomentLikeResponse>) {
                    if (handleResponseAndShowError(objectResponse)) {
                        if (objectResponse.data != null) {
                            if (flag) {
                                // Updates the clicked item itself, then redraws only its cell,
                                // if it is still in the list, using the server's counts.
                                momentData.momentGood = true
                                momentData.momentGoodCount = objectResponse.data!!.momentLikeCount.toString()
                                momentData.readCount=objectResponse.data!!.momentReadCount
                                // The match uses identity (===), not equals, so an equal but new
                                // object from a later refresh is not treated as this item.
                                val index = data.indexOfFirst { it === momentData }
                                if (index >= 0) adapter.notifyItemChanged(index)
                            } else {
                                // The unlike branch mirrors the like branch: it sets momentGood to
                                // false and takes both counts from the response.
                                momentData.momentGood = false
                                momentData.momentGoodCount = objectResponse.data!!.momentLikeCount.toString()
                                momentData.readCount=objectResponse.data!!.momentReadCount
                                val index = data.indexOfFirst { it === momentData }
                                if (index >= 0) adapter.notifyItemChanged(index)
                            }

                        }
                    }
                }

            }))
    }

    /**
     * Resets to the first page from the current time, so the next response replaces the whole
     * list.
     */
    fun refreshData(tabId: String = "") {
        isRefesh = true
        direction = -1
        requestTime = SystemUtil.getCurrentTimeT()
        if(tabId.isNotEmpty()){
            this.tabId=tabId
        }
        refresh()
    }

    /**
     * 获取我点赞的动态列表
     */
    private fun refresh() {
        // Requests a page of 10 items, passing an empty string as the last argument.
        addSubscription(
            RetrofitProvider.getHomeService()
                .GetMyPageMyLikeMomentList(10, requestTime, direction,tabId,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseActivity.EasyObserver<Response<AlbumListResponse>>(baseActivity, dialog) {
                    override fun onCompleted() {
                        super.onCompleted()
                        // Both indicators are stopped because this one observer serves both
                        // refresh and load-more.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()

                    }

                    // In RxJava 1, onCompleted does not run after an error, so the indicators are
                    // also stopped here.
                    override fun monError(e: Throwable) {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取统计信息失败", baseActivity)
                        }
                    }

                    override fun onNext(objectResponse: Response<AlbumListResponse>?) {
                        if (handleResponseAndShowError(objectResponse)) {
                            if (objectResponse?.data != null) {
                                // A page shorter than 10 is the last one: with 7 items load-more
                                // is switched off. A full page of 10 keeps it on, even if the next
                                // page turns out empty. A null momentList throws here.
                                if (objectResponse.data?.momentList!!.size < 10) {
                                    refreshLayout.setNoMoreData(true)
                                    refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    refreshLayout.setNoMoreData(false)
                                }
                                if (isRefesh) {
                                    data.clear()
                                    data.addAll(objectResponse.data!!.momentList!!)
                                    adapter.notifyDataSetChanged()
                                } else {
                                    data.addAll(objectResponse.data!!.momentList!!)
                                    adapter.notifyDataSetChanged()
                                }
                                // After an empty refresh, data is empty, so lastTime keeps its
                                // earlier value.
                                if (data.size > 0) {
                                    lastTime = data[data.size - 1].myLikeTime
                                }
                            }
                        }
                    }
                }))
    }
}
