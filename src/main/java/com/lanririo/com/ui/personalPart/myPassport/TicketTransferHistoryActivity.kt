/*
 * Lists ticket transfer records page by page, with pull-to-refresh and a load-more footer. refresh
 * resets to page 1 and clears the adapter. loadMore fetches pageIndex through HomeServiceHelper
 * and appends the results, and the adapter's listener calls loadMore when the footer asks for
 * more. The adapter holds the records plus one trailing footer row handled by its base class, and
 * colors each record by its direction.
 */
package com.lanririo.com.ui.personalPart.myPassport

import android.os.Build
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ItemTicketTransferBinding
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.model.TicketTransferModel
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BaseToolbarRecyclerActivity
import com.lanririo.com.utils.ViewHolderHelper

class TicketTransferHistoryActivity : BaseToolbarRecyclerActivity() {

  lateinit var adapter: TicketTransferHistoryAdapter
  /**
   * Next page to request, counted from 1; refresh resets it, and it advances only after a full
   * page arrives.
   */
  private var pageIndex = 1

  override fun initView() {
    title = "转赠记录"

    adapter = TicketTransferHistoryAdapter(this@TicketTransferHistoryActivity)
    adapter.setListener(object : RecyclerViewLoadMoreAdapter.RecyclerViewLoadMoreAdapterListener {
      override fun onLoadMore() {
        // The footer switches to loading before the request starts; on success loadMore later sets
        // it to idle or nomore.
        adapter.setState(RecyclerViewLoadMoreAdapter.FooterState.loading)
        loadMore()
      }
    })
    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true
    // The spinner is shown up front because refresh below starts the first request.
    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    refresh()
  }

  /**
   * 下拉刷新
   */
  override fun refresh() {
    pageIndex = 1
    adapter.clear()
    adapter.setState(RecyclerViewLoadMoreAdapter.FooterState.hide)
    loadMore()
  }

  private fun loadMore() {
    HomeServiceHelper.getTicketTransferList(pageIndex, this@TicketTransferHistoryActivity) {
      // On failure the spinner stops. An itemCount above 1 means at least one record besides the
      // footer, and only then is the footer reset to idle so paging can be retried.
      if (it.isFailure) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        if (adapter.itemCount > 1) {
          adapter.setState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
      }
      if (it.isSuccess) {
        val model = it.getOrThrow()
        // Results that arrive after the activity is destroyed or finishing are dropped;
        // isDestroyed needs API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed) { // activity挂了
          return@getTicketTransferList
        }
        if (isFinishing) {
          return@getTicketTransferList
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        adapter.addList(model.list)
        // A short page ends paging: with pageSize 10, 7 records set nomore, while 10 records
        // advance pageIndex and leave the footer idle.
        if (model.page.pageSize > model.list.size) {
          adapter.setState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
        } else {
          pageIndex++
          adapter.setState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
      }
    }
  }

  class TicketTransferHistoryAdapter(private val baseActivity: BaseActivity) : RecyclerViewLoadMoreAdapter() {

    private val list: ArrayList<TicketTransferModel> = ArrayList()

    fun addList(list: List<TicketTransferModel>) {
      this@TicketTransferHistoryAdapter.list.addAll(list)
      notifyDataSetChanged()
    }

    fun setData(list: List<TicketTransferModel>) {
      this@TicketTransferHistoryAdapter.list.clear()
      this@TicketTransferHistoryAdapter.list.addAll(list)
      notifyDataSetChanged()
    }

    fun clear() {
      list.clear()
      notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
      return when (viewType) {
        1 -> {
          ViewHolderHelper.createViewHolderBinding(parent, R.layout.item_ticket_transfer)
        }
        else -> super.onCreateViewHolder(parent, viewType)
      }
    }

    /**
     * Only the last position takes the base class type; every other position is a record of type
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
      return if (position == itemCount - 1) {
        super.getItemViewType(position)
      } else {
        1
      }
    }

    /**
     * The extra row is the footer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = list.size + 1

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
      val itemView = holder.itemView
      val itemViewType = holder.itemViewType
      if (itemViewType != 1) {
        super.onBindViewHolder(holder, position)
        return
      }

      val dataBinding = holder.dataBinding
      // Safe cast: if the binding is another type, binding stays null and only the colors below
      // are applied.
      val binding = dataBinding as? ItemTicketTransferBinding
      val model = list[position]

      binding?.model = model

      // Records with direction "转入" use the text5 colors; any other value uses yellow2.
      if (model.direction == "转入") {
        itemView.findViewById<LinearLayout>(R.id.layoutContent).setBackgroundResource(R.drawable.bg_text5_stroke_r4)
        itemView.findViewById<TextView>(R.id.tvDirection).setBackgroundResource(R.drawable.bg_text5_stroke_r4)
        itemView.findViewById<TextView>(R.id.tvDirection).setTextColor(baseActivity.resources.getColor(R.color.text5))
      } else {
        itemView.findViewById<LinearLayout>(R.id.layoutContent).setBackgroundResource(R.drawable.bg_yellow2_stroke_r4)
        itemView.findViewById<TextView>(R.id.tvDirection).setBackgroundResource(R.drawable.bg_yellow2_stroke_r4)
        itemView.findViewById<TextView>(R.id.tvDirection).setTextColor(baseActivity.resources.getColor(R.color.yellow2))
      }
    }
  }

  override fun init() {
  }
}
