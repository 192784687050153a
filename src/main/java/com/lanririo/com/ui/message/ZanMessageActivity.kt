/*
 * Shows likes on the user's moments as a time-paged list, built like the follower list but fed by
 * UserServiceHelper.myMomentLikeLog returning MyMessageLogModel. refresh resets the shared
 * requestTime cursor to now and replaces the adapter's data. loadMore continues from the cursor
 * and appends. Each successful page moves the cursor to its last item's createdOn. Both loaders
 * need the lateinit adapter that initView creates.
 */
package com.lanririo.com.ui.message

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.service.retrofit.model.MyMessageLogModel
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse
import com.lanririo.com.ui.message.adapter.ZanMessageAdapter
import com.lanririo.com.utils.SystemUtil

class ZanMessageActivity : BaseMessageListActivity() {
  private lateinit var adapter: ZanMessageAdapter
  override fun setFooterState(state: RecyclerViewLoadMoreAdapter.FooterState) {
    adapter.setState(state)
  }

  override fun init() {
    // The empty callback ignores the result of marking like notices as read.
    UserServiceHelper.readNoticeMomentLike(this) {
    }
  }

  override fun initView() {
    adapter = ZanMessageAdapter(this)
    // The adapter's load-more request is routed to loadMore below.
    adapter.setListener(object :RecyclerViewLoadMoreAdapter.RecyclerViewLoadMoreAdapterListener{
      override fun onLoadMore() {
        loadMore()
      }
    })
    adapter.setEmptyView("暂时还没有互动消息哦", "", false) {

    }
    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.adapter = adapter
    title = "赞"
  }

  override fun refresh() {
    // Starting from the current time makes a refresh fetch the newest likes; an empty reply leaves
    // the cursor at this value.
    requestTime = SystemUtil.getCurrentTimeT()
    UserServiceHelper.myMomentLikeLog(
      requestTime, pageSize,
      this
    ) {
      if (it.isSuccess) {
        // The cast assumes the success value is a MyMessageLogModel; anything else throws
        // ClassCastException.
        val model = it.getOrNull() as MyMessageLogModel
        // the next page is requested from the last loaded item's time
        model.list.lastOrNull()?.apply {
          requestTime = this.createdOn
        }
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.isRefreshing = false
        }
        // setData replaces every earlier page.
        adapter.setData(model.list)
        // With pageSize 20, 7 items give nomore and 20 items give idle, so one extra request may
        // return 0 items before the footer shows nomore.
        if (model.list.size < pageSize) {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
        } else {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
      }
      // Only a failed Result reaches this block, and it must stop the refresh spinner itself.
      if (it.exceptionOrNull() != null) {
        setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.isRefreshing = false
        }
      }
    }
  }
  override fun loadMore() {
    // Uses the cursor left by the previous successful page, without resetting it.
    UserServiceHelper.myMomentLikeLog(requestTime, this.pageSize, this) {
      if (it.isSuccess) {
        val model = it.getOrNull() as MyMessageLogModel
        model.list.lastOrNull()?.apply {
          requestTime = this.createdOn
        }
        // addList appends rather than replaces.
        adapter.addList(model.list)
        if (model.list.size < pageSize) {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
        } else {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
      }
      // The cursor is not moved on failure, so a retry requests the same page.
      if (it.exceptionOrNull() != null) {
        setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
      }
    }
  }

  /**
   * These hooks stay empty, because the list is fed by myMomentLikeLog instead.
   */
  override fun setMessage(message: CoachingMessageResponse) {

  }

  override fun onLoadMore(message: CoachingMessageResponse) {

  }
}
