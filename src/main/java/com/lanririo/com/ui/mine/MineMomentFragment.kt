/*
 * Shows the moments returned by GetMyPageMyMomentList in a two-column grid, ten per request.
 * Tapping a cell opens MomentDetailActivity, and a child-view click toggles that moment's like
 * state. refreshData starts from the first page, stamped with the current time. The load-more
 * listener reuses lastTime, the momentTime of the last loaded item, as its cursor. Both paths go
 * through refresh, which replaces or appends to data according to isRefesh; like toggles go
 * through toDianzan, which patches the tapped item in place once the server answers.
 */
package com.lanririo.com.ui.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.LikeMoment
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem
import com.lanririo.com.service.retrofit.response.MomentLikeResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.ui.uiAdapter.MineMomentAdapter
import com.lanririo.com.utils.LoadingDialog
import com.lanririo.com.utils.SystemUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MineMomentFragment : BaseFragment() {
    /**
     * Created lazily by the first like request and reused after that; refresh hands it to its
     * observer too, where it is still null until a like has been sent.
     */
    private var dialog: Dialog? = null
    override fun bindLayout(): Int = R.layout.fragment_mine_moment_item
    override fun initView() {
        // adapter is lateinit and assigned only here, so refresh and refreshData must not run
        // before initView or accessing adapter throws.
        adapter = MineMomentAdapter(data);
        val emptyView: View =
            LayoutInflater.from(baseActivity).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(baseActivity, 2)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                // Load more keeps the existing items: isRefesh false makes refresh append, and
                // lastTime becomes the cursor for the next ten.
                isRefesh = false;
                direction = -1;
                requestTime = lastTime;
                refresh()
            }
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                var item = this@MineMomentFragment.adapter.getItem(position)!!;
                val intent: Intent
                // Video moments also carry videoId and a cover, which falls back to showPhoto when
                // momentCover is empty; every moment gets momentId and its position.
                if (!TextUtils.isEmpty(item!!.videoId)) {
                    intent = Intent(activity, MomentDetailActivity::class.java)
                    intent.putExtra("videoId", item!!.videoId)
                    val videoCover = item.momentCover
                    if (TextUtils.isEmpty(videoCover)) {
                        intent.putExtra("videoCover", item!!.showPhoto)
                    } else {
                        intent.putExtra("videoCover", videoCover)
                    }
                } else {
                    intent = Intent(activity, MomentDetailActivity::class.java)
                }
                intent.putExtra("momentId", item.momentId)
                intent.putExtra("postion", position)
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail)
            }
        })
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                var item = this@MineMomentFragment.adapter.getItem(position)!!;
                // Sends the opposite of the current state: a liked item requests good=false, an
                // unliked one good=true.
                if (item.momentGood) {
                    toDianzan(item, item.momentId, false, view!!, position);
                } else {
                    toDianzan(item, item.momentId, true, view!!, position);
                }
            }
        })
    }

    /**
     * Sends a like or unlike for momentId and, on a successful response with data, writes the new
     * flag, like count and read count into item1 before redrawing its row.
     */
    private fun toDianzan(item1: AlbumItem, momentId: String, good: Boolean, view: View, position: Int) {
        if (dialog == null) {
            dialog = LoadingDialog.show(activity)
        } else {
            dialog!!.show()
        }
        var likeMoment = LikeMoment(momentId, good)
        addSubscription(
            RetrofitProvider.getHomeService().LikeMoment(RetrofitProvider.parseBody(likeMoment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseActivity.EasyObserver<Response<MomentLikeResponse>>(baseActivity, dialog) {
                    override fun monError(e: Throwable) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", activity as Activity)
                        }
                    }

                    override fun onNext(t: Response<MomentLikeResponse>) {
                        if (handleResponseAndShowError(t)) {
                            if (t.data != null) {
                                if (good) {
                                    item1.momentGood = true;
                                    // The count is stored in string form, so a momentLikeCount of
                                    // 12 becomes "12".
                                    item1.momentGoodCount = t.data!!.momentLikeCount.toString();
                                    item1.readCount = t.data!!.momentReadCount;
                                    // The row is found by identity rather than by the clicked
                                    // position: if a refresh replaced the list mid-request the
                                    // index differs, and a vanished item (-1) is not redrawn.
                                    val index = data.indexOfFirst { it === item1 }
                                    if (index >= 0) adapter.notifyItemChanged(index);
                                } else {
                                    item1.momentGood = false;
                                    item1.momentGoodCount = t.data!!.momentLikeCount.toString();
                                    item1.readCount = t.data!!.momentReadCount;
                                    val index = data.indexOfFirst { it === item1 }
                                    if (index >= 0) adapter.notifyItemChanged(index);
                                }
                            }
                        }
                    }
                })
        );

    }

    /**
     * Both entry points set direction to -1, so only requestTime distinguishes a fresh load from a
     * further page.
     */
    private var direction = -1
    private var requestTime = ""
    /**
     * Stays empty until refreshData receives a non-empty tab id, and keeps that id across later
     * calls that pass none.
     */
    private var tabId = ""

    private var isRefesh = true;
    private fun refresh() {
        addSubscription(
            RetrofitProvider.getHomeService().GetMyPageMyMomentList(10,
                requestTime, direction, tabId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseActivity.EasyObserver<Response<AlbumListResponse>>(baseActivity, dialog) {

                    // The finish calls run on completion and on error alike, so the header or
                    // footer stops spinning however the request ends.
                    override fun onCompleted() {
                        super.onCompleted()
                        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh()
                        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishLoadMore()
                    }

                    override fun monError(e: Throwable) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh()
                        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishLoadMore()
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(
                                e,
                                "获取统计信息失败",
                                baseActivity as Activity
                            )
                        }
                    }

                    override fun onNext(response: Response<AlbumListResponse>?) {
                        if (handleResponseAndShowError(response)) {
                            if (response?.data != null) {
                                // A short page marks the end: with 7 items the footer switches to
                                // no more data, while with 10 it is re-enabled so paging works
                                // again after a refresh.
                                if (response?.data?.momentList!!.size < 10) {
                                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .setNoMoreData(true)
                                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .finishLoadMoreWithNoMoreData()
                                } else {
                                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .setNoMoreData(false)
                                }

                                if (isRefesh) {
                                    data.clear()
                                    data.addAll(response?.data?.momentList!!)
                                    adapter.notifyDataSetChanged()
                                } else {
                                    data.addAll(response?.data?.momentList!!)
                                    adapter.notifyDataSetChanged()
                                }
                                // lastTime moves only when data is non-empty, so an empty refresh
                                // leaves the previous cursor in place.
                                if (data.size > 0) {
                                    lastTime = data!!.get(data.size - 1).momentTime
                                }

                            }
                        }
                    }
                })
        );
    }

    /**
     * Public entry for the first page, e.g. refreshData("") reloads the current tab from the
     * current time.
     */
    fun refreshData(tabId: String = "") {
        isRefesh = true;
        direction = -1;
        requestTime = SystemUtil.getCurrentTimeT();
        if (tabId.length > 0) {
            this.tabId = tabId;
        }
        refresh();
    }

    private lateinit var adapter: MineMomentAdapter;
    val data = ArrayList<AlbumItem>()
    private var lastTime: String = "";
}
