/*
 * Drives a paged, pull-to-refresh message list for one channel: onCreate reads the channel id from
 * the intent, turns the spinner on and calls refresh, which starts fetching from the current time.
 * Both refresh and loadMore use requestTime as a cursor and move it to the sendTime of the last
 * message returned, so the next loadMore continues from there. Subclasses decide how results and
 * footer states are shown through the three abstract hooks.
 */
package com.lanririo.com.ui.message

import android.os.Bundle
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse
import com.lanririo.com.ui.base.BaseToolbarRecyclerActivity
import com.lanririo.com.utils.SystemUtil

abstract class BaseMessageListActivity :BaseToolbarRecyclerActivity() {

	/**
	 * Paging cursor: reset to the current time on refresh, then set to the last received message's
	 * sendTime; an empty page leaves it unchanged.
	 */
	var requestTime=""
	private val lastTime=""
	val pageSize=20
	/**
	 * Stays 0 when the intent carries no channelId extra.
	 */
	var channelId=0
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled=true
		channelId=intent.getIntExtra("channelId",0)

		// The spinner is switched on here because refresh only ever switches it off, on success or
		// on failure.
		findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing=true
		refresh()
	}


	override fun refresh() {
		requestTime= SystemUtil.getCurrentTimeT()
		UserServiceHelper.getMessageList(channelId,requestTime,this){ result ->
			if(result.isSuccess){
				val response= result.getOrNull() as CoachingMessageResponse
				val item=response.messageList.lastOrNull()
				item?.let {
					requestTime=it.sendTime
				}

				findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
				// A page of fewer than 10 messages, e.g. 7, marks the list as exhausted; 10 or
				// more leaves the footer idle so loadMore can fire again.
				if (response.messageList.size < 10) {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
				} else {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
				}

				setMessage(response)
			}

			// Checked separately from the success branch; on failure the footer shows the error
			// state, the message is toasted and the spinner stops.
			result.exceptionOrNull()?.let{
				setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
				Toast.makeText(this,it.message, Toast.LENGTH_LONG).show()

				findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
			}
		}
	}


	abstract fun setFooterState(state: RecyclerViewLoadMoreAdapter.FooterState)

	abstract fun setMessage(message: CoachingMessageResponse)

	abstract fun onLoadMore(message: CoachingMessageResponse)

	/**
	 * Same request as refresh, but it keeps the current cursor instead of resetting it, leaves the
	 * spinner alone and passes the page to onLoadMore rather than setMessage.
	 */
	open fun loadMore() {

		UserServiceHelper.getMessageList(channelId,requestTime,this){ result ->
			if(result.isSuccess){
				val response= result.getOrNull() as CoachingMessageResponse
				val item=response.messageList.lastOrNull()
				item?.let {
					requestTime=it.sendTime
				}
				if (response.messageList.size < 10) {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
				} else {
					setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
				}

				onLoadMore(response)
			}

			result.exceptionOrNull()?.let{
				setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
				Toast.makeText(this,it.message, Toast.LENGTH_LONG).show()
			}
		}
	}


}
