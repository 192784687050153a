/*
 * Shows either replies to the user or mentions of the user in a load-more list, chosen by the
 * AT_KEY intent extra. The base paging is overridden to call HomeServiceHelper.atMeList or
 * commentLogReplyMe with pageSize, using each item's createdOn as the cursor instead of the
 * channel message request. refresh replaces the adapter data and loadMore appends to it; both set
 * the footer from the page size. init marks the matching notices as read, and activity results are
 * forwarded to the adapter.
 */
package com.lanririo.com.ui.message

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse
import com.lanririo.com.service.retrofit.response.CommentTabResponse
import com.lanririo.com.ui.message.adapter.CommentMessageAdapter
import com.lanririo.com.utils.SystemUtil

class CommentMessageActivity : BaseMessageListActivity() {

	private lateinit var adapter: CommentMessageAdapter

	/**
	 * Set once in initView from AT_KEY; every request and the read-notice call branch on it.
	 */
	private var isAtMe=false
	companion object {
		const val AT_KEY = "AT_KEY"
	}

	override fun setMessage(message: CoachingMessageResponse) {

	}

	override fun onLoadMore(message: CoachingMessageResponse) {

	}

	override fun setFooterState(state: RecyclerViewLoadMoreAdapter.FooterState) {
		adapter.setState(state)
	}

	/**
	 * Reads isAtMe, which is only assigned in initView, so this picks the right read call only if
	 * initView has already run.
	 */
	override fun init() {

		if(isAtMe)
		{
			UserServiceHelper.readNoticeAt(this){}
		}else
		{
			UserServiceHelper.readNoticeComment(this){}
		}

	}

	override fun initView() {
		adapter= CommentMessageAdapter(this)
		// The adapter's load-more trigger calls this activity's loadMore, which routes to the
		// mentions or replies request.
		adapter.setListener(object : RecyclerViewLoadMoreAdapter.RecyclerViewLoadMoreAdapterListener{
			override fun onLoadMore() {
				this@CommentMessageActivity.loadMore()
			}

		})
		adapter.setEmptyView("暂时还没有互动消息哦","",false) {}
		findViewById<RecyclerView>(R.id.recyclerView).adapter=adapter

		// Any nonzero AT_KEY value selects mentions; a missing extra gives 0 and the reply list.
		isAtMe=intent.getIntExtra(AT_KEY,0)!=0

		adapter.setAtMe(isAtMe)

		title= if(!isAtMe) "评论" else "@我"

	}

	/**
	 * Forwarded so the adapter also receives activity results.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		adapter.onActivityResult(requestCode,resultCode,data)
	}

	/**
	 * Replaces the base refresh entirely, so the channel message request is not made; the cursor
	 * restarts at the current time before branching.
	 */
	override fun refresh() {
		requestTime= SystemUtil.getCurrentTimeT()
		if(isAtMe)
		{
			refreshAtMe()
		}else
		{
			refreshComment()
		}
	}

	private fun refreshAtMe(){
		HomeServiceHelper.atMeList(requestTime, pageSize,this@CommentMessageActivity) { result ->
			if(result.isSuccess)
			{
				val response=result.getOrNull() as CommentTabResponse
				response.list.lastOrNull()?.let {
					requestTime=it.createdOn
				}
				findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
				adapter.setData(response.list)
				// With pageSize 20, a page of 19 or fewer items marks no more; exactly 20 leaves
				// the footer idle for another load.
				if (response.list.size < pageSize) {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
				} else {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
				}
			}
			// Failure stops the spinner and shows the error footer but, unlike the base class,
			// shows no toast.
			result.exceptionOrNull()?.let {
				setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
				findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
			}
		}
	}

	private fun refreshComment(){
		HomeServiceHelper.commentLogReplyMe(requestTime, pageSize,this@CommentMessageActivity) { result ->
			if(result.isSuccess)
			{
				val response=result.getOrNull() as CommentTabResponse
				response.list.lastOrNull()?.let {
					requestTime=it.createdOn
				}
				findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
				// setData replaces the list, because a refresh starts again from the current time.
				adapter.setData(response.list)
				if (response.list.size < pageSize) {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
				} else {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
				}
			}
			result.exceptionOrNull()?.let {
				setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
				findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
			}
		}
	}

	/**
	 * Neither branch resets requestTime, so the next page starts from the createdOn of the last
	 * item already loaded.
	 */
	override fun loadMore() {
		if(isAtMe)
		{
			loadMoreAtMe()
		}else
		{
			loadMoreComment()
		}


	}

	private fun loadMoreAtMe(){
		HomeServiceHelper.atMeList(requestTime, pageSize,this@CommentMessageActivity) { result ->
			if(result.isSuccess)
			{
				val response=result.getOrNull() as CommentTabResponse
				response.list.lastOrNull()?.let {
					requestTime=it.createdOn
				}
				// Appended rather than replaced, and the spinner is not touched because load-more
				// never turns it on.
				adapter.addList(response.list)
				if (response.list.size < pageSize) {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
				} else {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
				}
			}
			result.exceptionOrNull()?.let {
				setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
			}
		}
	}

	/**
	 * Mirrors loadMoreAtMe against the reply list; keep it in step with refreshComment so the
	 * cursor and footer rules match.
	 */
	private fun loadMoreComment(){
		HomeServiceHelper.commentLogReplyMe(requestTime, pageSize,this@CommentMessageActivity) { result ->
			if(result.isSuccess)
			{
				val response=result.getOrNull() as CommentTabResponse
				response.list.lastOrNull()?.let {
					requestTime=it.createdOn
				}
				adapter.addList(response.list)
				if (response.list.size < pageSize) {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
				} else {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
				}
			}
			result.exceptionOrNull()?.let {
				setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
			}
		}
	}
}
