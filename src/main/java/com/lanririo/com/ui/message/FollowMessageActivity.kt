/*
 * Shows the user's new followers as a time-paged list: initView wires FollowMessageAdapter to the
 * recycler view, refresh loads the first page and loadMore appends later pages, both through
 * HomeServiceHelper.getMyFans. The two loaders share requestTime and pageSize from the base class,
 * with requestTime acting as a cursor that each successful page moves to its last item's
 * createdOn. A page shorter than pageSize sets the footer to nomore. initView must run before the
 * other methods, because they use the lateinit adapter.
 */
package com.lanririo.com.ui.message

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse
import com.lanririo.com.service.retrofit.response.FansTabResponse
import com.lanririo.com.ui.message.adapter.FollowMessageAdapter
import com.lanririo.com.utils.SystemUtil

class FollowMessageActivity : BaseMessageListActivity() {
  private lateinit var adapter: FollowMessageAdapter
  /**
   * Footer state lives in the adapter, so calling this before initView throws on the uninitialized
   * lateinit.
   */
  override fun setFooterState(state: RecyclerViewLoadMoreAdapter.FooterState) {
    adapter.setState(state)
  }

  override fun init() {
    // The callback is empty, so the result of marking fan notices as read is ignored.
    UserServiceHelper.readNoticeFans(this) {
    }
  }

  override fun initView() {
    adapter = FollowMessageAdapter(this)
    // The adapter's load-more request is routed to this activity's loadMore, which pages from the
    // current requestTime.
    adapter.setListener(object :RecyclerViewLoadMoreAdapter.RecyclerViewLoadMoreAdapterListener{
      override fun onLoadMore() {
        loadMore()
      }
    })
    adapter.setEmptyView("暂时还没有粉丝\n去创作内容会有粉丝关注的哦~", "", false) {

    }
    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.adapter = adapter
    title = "新增关注"
  }

  override fun refresh() {
    // The cursor is reset to now, so a refresh always starts again from the newest items. If the
    // page comes back empty, it stays at this value.
    requestTime = SystemUtil.getCurrentTimeT()
    HomeServiceHelper.getMyFans(requestTime, pageSize, this) {
      if (it.isSuccess) {
        // The cast assumes a successful result always carries a FansTabResponse; any other type
        // throws ClassCastException.
        val fansTabResponse = it.getOrNull() as FansTabResponse
        // the next page is requested from the last loaded item's time
        fansTabResponse.list.lastOrNull()?.apply {
          requestTime = createdOn
        }
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.isRefreshing = false
        }
        // setData replaces the list rather than appending, which drops pages loaded earlier.
        adapter.setData(fansTabResponse.list)
        // With pageSize 20, a page of 12 gives nomore. A full page of 20 gives idle, even if
        // nothing follows; the next loadMore then returns 0 items and sets nomore.
        if (fansTabResponse.list.size < pageSize) {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
        } else {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
      }
      // A Result is either success or failure, so only one of the two blocks runs. On failure the
      // spinner also has to be stopped here.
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
    // The cursor is not reset, so this continues from the createdOn of the last item already
    // shown.
    HomeServiceHelper.getMyFans(requestTime, this.pageSize, this) {
      if (it.isSuccess) {
        val fansTabResponse = it.getOrNull() as FansTabResponse
        fansTabResponse.list.lastOrNull()?.apply {
          requestTime = createdOn
        }
        // addList appends the page after the existing items.
        adapter.addList(fansTabResponse.list)
        if (fansTabResponse.list.size < pageSize) {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
        } else {
          setFooterState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
      }
      // On failure requestTime is left unchanged, so a later loadMore asks for the same page
      // again.
      if (it.exceptionOrNull() != null) {
        setFooterState(RecyclerViewLoadMoreAdapter.FooterState.error)
      }
    }
  }

  /**
   * Both CoachingMessageResponse hooks are left empty, because this list is fed by getMyFans
   * instead.
   */
  override fun setMessage(message: CoachingMessageResponse) {

  }

  override fun onLoadMore(message: CoachingMessageResponse) {

  }
}
