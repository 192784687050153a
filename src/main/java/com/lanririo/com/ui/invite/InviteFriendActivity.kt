/*
 * Shows a paged, pull-to-refresh list of the user's invite entries, and its button does one of two
 * things depending on the "fromType" extra: it opens an invite dialog, or it recommends a proposal
 * to the checked friends. initView builds the layout, title, adapter and listeners, and init then
 * starts the first load. refreshData and loadMore share pageIndex and set the adapter's footer
 * state to idle, nomore or error. In mode 1 the proposal list is fetched into labelList at
 * startup. recommend combines that list with the adapter's checked friends, and
 * recommandProposalToFriend sends the chosen proposal and closes the screen on success.
 */
package com.lanririo.com.ui.invite

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse
import com.lanririo.com.service.retrofit.response.ICFriendProposalListResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.base.BaseNavBarActivity
import com.lanririo.com.ui.shoppingPart.SettingNotesActivity
import com.lanririo.com.ui.widgets.BottomMenuDialog
import com.lanririo.com.ui.widgets.OnDoubleClickListener
import com.lanririo.com.ui.widgets.WithdrawInfoDialog
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.orhanobut.simplelistview.SimpleListView

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InviteFriendActivity : BaseNavBarActivity() {

    /**
     * Next page to request. refreshData resets it to 1, and each load that finds more rows
     * advances it, so loadMore asks for the page after the last one shown.
     */
    private var pageIndex = 1

    private val adapter = InviteFriendAdapter(this)

    /**
     * Stays null until getICFriendProposalList succeeds, so recommend treats null and empty alike.
     */
    var labelList: List<ICFriendProposalListResponse.ListBean>? = null

    override fun init() {
        // The indicator is switched on before the request so the first load shows it;
        // refreshData's callback switches it off.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        refreshData()
    }

    override fun initView() {
        setContentView(R.layout.activity_invite_friend)

        // The extra defaults to 0 when absent. The title tests for 0, while the click handler and
        // the proposal fetch test for exactly 1.
        adapter.fromType = intent.getIntExtra("fromType", 0)
        if (adapter.fromType == 0) {
            title = "分享好友"

        } else {
            title = "推荐方案"

        }

        // When the footer reaches the end, loadMore runs with the current pageIndex.
        adapter.setListener(object : RecyclerViewLoadMoreAdapter.RecyclerViewLoadMoreAdapterListener {
            override fun onLoadMore() {
                loadMore()
            }
        })
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { refreshData() }

        // The button reuses the title chosen above.
        findViewById<TextView>(R.id.tvInviteFriend).text = title


        findViewById<TextView>(R.id.tvInviteFriend).setOnSingleClickListener {
            if (adapter.fromType == 1) {
                recommend()
                return@setOnSingleClickListener
            }
            // The loading view is hidden in the callback whatever the outcome; a failed result
            // shows nothing further here.
            showLoading()
            HomeServiceHelper.getInviteInfo(this) {
                hideLoading()
                if (it.isSuccess) {

                    val inviteDialog = InviteFriendDialog.Builder(this, it.getOrThrow()).create()
                    inviteDialog.show()
                    VdsAgent.showDialog(inviteDialog)
                }
            }

        }

        // Fetched once, alongside the first invite page, so a tap before it arrives gets the "no
        // proposals" toast.
        if (adapter.fromType == 1) {
            getICFriendProposalList()
        }

    }

    private fun getICFriendProposalList() {
        addSubscription(
                RetrofitProvider.getHomeService().GetICFriendProposalList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : EasyObserver<Response<ICFriendProposalListResponse>>(this) {
                            override fun monError(e: Throwable) {
                                // The error message is shown only when handleError returns true.
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "获取数据失败", this@InviteFriendActivity)
                                }
                            }

                            override fun onNext(response: Response<ICFriendProposalListResponse>?) {
                                // labelList changes only when handleResponseAndShowError accepts
                                // the response; otherwise it keeps its previous value.
                                if (handleResponseAndShowError(response)) {
                                    labelList = response?.data?.list
                                }
                            }
                        })
        )
    }

    private fun recommend() {
        // The guards run in order: proposals must exist first, then at least one friend must be
        // checked.
        if (labelList.isNullOrEmpty()) {
            ToastUtil.showCentertoast("暂无可推荐的方案")
            return
        }

        // The checked friends are captured when the menu opens, and the menu's item clicks use
        // this snapshot.
        val checkedFriends = adapter.friends.filter { it.isChecked }
        if (checkedFriends.isEmpty()) {
            ToastUtil.showCentertoast("请先选择邀请的用户")
            return
        }
        // Declared first as a nullable var so the item-click lambda can refer to its own dialog
        // and dismiss it on confirm.
        var actionMenuDialog: BottomMenuDialog? = null
        actionMenuDialog = BottomMenuDialog.Builder(this)
                .OnItemClickListener(SimpleListView.OnItemClickListener { _, _, index ->
                    val dialog = WithdrawInfoDialog(this, R.layout.dialog_confirm)
                    dialog.show()
                    val tvContent = dialog.dialog.findViewById<TextView>(R.id.content)
                    // Rebuilt on every item tap. Friends without a customerCode are skipped, so
                    // the array can be shorter than the checked list, or even empty.
                    val customerCodes = ArrayList<String>()
                    checkedFriends.forEach {
                        it.customerCode?.let { code -> customerCodes.add(code) }

                    }
                    // The menu index is used directly as a position in labelList to name the
                    // proposal.
                    tvContent.text = "确定为好友推荐" + (labelList?.get(index)?.name ?: "") + "吗?"
                    dialog.dialog.findViewById<View>(R.id.cancel)
                            .setOnClickListener(object : OnDoubleClickListener() {
                                override fun onNoDoubleClick(v: View) {
                                    dialog.cancel()
                                }
                            })
                    dialog.dialog.findViewById<View>(R.id.confirm)
                            .setOnClickListener(object : OnDoubleClickListener() {
                                override fun onNoDoubleClick(v: View) {
                                    dialog.cancel()
                                    actionMenuDialog?.dismiss()
                                    // Falls back to 0 when the entry or its proposalId is missing.
                                    val proposalId = labelList?.get(index)?.proposalId ?: 0
                                    //调用推荐接口
                                    recommandProposalToFriend(proposalId, customerCodes.toTypedArray())
                                }
                            })
                })
                .createListByProposal(labelList)
        actionMenuDialog.show()
        VdsAgent.showDialog(actionMenuDialog)


    }

    private fun refreshData() {
        // Resetting to page 1 before the request means a refresh always replaces the list from the
        // start.
        this.pageIndex = 1;
        HomeServiceHelper.getMyInviteList(pageIndex, this) {
            // The indicator is cleared on both success and failure.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            if (it.isSuccess) {
                val result = it.getOrThrow()
                // Listed first, so that the footer's state sees the rows (no empty text under them).
                adapter.setData(result)
                // This page replaces the list, so more pages remain only when the total exceeds
                // this page. Example: totalCount 25, page of 10 gives 25 > 10, so pageIndex
                // advances and the footer stays idle.
                if (result.totalCount > result.list.size) {
                    this.pageIndex++
                    adapter.state = RecyclerViewLoadMoreAdapter.FooterState.idle
                } else {
                    adapter.state = RecyclerViewLoadMoreAdapter.FooterState.nomore
                }
            }
            // A Result is either success or failure, so exactly one of the two branches runs.
            if (it.isFailure) {
                adapter.state = RecyclerViewLoadMoreAdapter.FooterState.error

            }
        }
    }

    private fun loadMore() {
        HomeServiceHelper.getMyInviteList(pageIndex, this) {
            if (it.isSuccess) {
                val result = it.getOrThrow()
                // itemCount minus 2 is taken as the rows already shown, and it is read before
                // addList, so it excludes this page. Example: itemCount 12 (10 rows), a page of 10
                // and totalCount 25 give 25 > 20, so pageIndex advances and the footer stays idle.
                // With totalCount 20, 20 > 20 is false, so the footer becomes nomore.
                if (result.totalCount > (adapter.itemCount - 2 + result.list.size)) {
                    this.pageIndex++
                    adapter.state = RecyclerViewLoadMoreAdapter.FooterState.idle
                } else {
                    adapter.state = RecyclerViewLoadMoreAdapter.FooterState.nomore
                }
                // The rows are appended only after the footer state has been chosen.
                adapter.addList(it.getOrThrow().list)
            }
            if (it.isFailure) {
                adapter.state = RecyclerViewLoadMoreAdapter.FooterState.error

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results from SettingNotesActivity are passed on to the adapter.
        if (requestCode == SettingNotesActivity.Request_SettingNotesActivity && resultCode == Activity.RESULT_OK) {
            adapter.onActivityResult(requestCode, resultCode, data)
        }
    }

    internal fun recommandProposalToFriend(proposalId: Int, customerCodeList: Array<String>) {
        showLoading()
        // The request body is a map holding the proposal id and the array of customer codes.
        val params = ArrayMap<String, Any>()
        params["proposalId"] = proposalId
        params["customerCodeList"] = customerCodeList
        addSubscription(
                RetrofitProvider.getHomeService().RecommandProposalToFriend(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : EasyObserver<Response<DeleteMomentResponse>>(this, mloadingDialog) {
                            override fun monError(e: Throwable) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "获取数据失败", this@InviteFriendActivity)
                                }
                            }

                            override fun onNext(response: Response<DeleteMomentResponse>?) {
                                if (handleResponseAndShowError(response)) {
                                    // A result that is false or missing counts as failure; the
                                    // screen stays open so the user can try again.
                                    if (response?.data?.result != true) {
                                        ToastUtil.showCentertoast("推送失败")
                                    } else {
                                        ToastUtil.showCentertoast("推送成功")
                                        // On success the screen closes.
                                        finish()

                                    }
                                }
                            }
                        })
        )
    }
}
