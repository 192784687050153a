/*
 * Shows user search results as FansItem rows followed by a footer row from
 * RecyclerViewLoadMoreAdapter, so the item count is the list size plus one. Only the last position
 * uses the parent's view type. Data arrives through setData or addList, which set the footer to
 * nomore on an empty batch and idle otherwise. Each row follows its user through
 * HomeServiceHelper.likeUser, using the BaseActivity given to the constructor, and opens
 * DynamicActivity for that user when tapped.
 */
package com.lanririo.com.ui.shoppingPart.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ItemSearchUser2Binding
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.response.FansTabResponse.FansItem
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.shoppingPart.DynamicActivity
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.setOnSingleClickListener

open class SearchUserAdapter(baseActivity: BaseActivity) : RecyclerViewLoadMoreAdapter() {
    private val list: ArrayList<FansItem> = ArrayList()
    /**
     * Assigned in the init block and passed to every likeUser call.
     */
    private val baseActivity: BaseActivity
    /**
     * The insertion range starts at the old size: 4 rows plus 2 gives notifyItemRangeInserted(4,
     * 2). An empty page marks the footer nomore.
     */
    fun addList(list: List<FansItem>) {
        this.list.addAll(list)
        if (list.isEmpty()) {
            state = FooterState.nomore
        } else {
            state = FooterState.idle
        }
        notifyItemRangeInserted(this.list.size - list.size, list.size)
    }

    fun setData(list: List<FansItem>) {
        this.list.clear()
        this.list.addAll(list)
        if (list.isEmpty()) {
            state = FooterState.nomore
        } else {
            state = FooterState.idle
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the list but keeps the current footer state.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when (viewType) {
            1 -> ViewHolderHelper.createViewHolderBinding(
                parent, R.layout.item_search_user2
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer, so with 2 users positions 0 and 1 are type 1 and
        // position 2 is the footer.
        if (position == itemCount - 1)
            return super.getItemViewType(position)
        return 1
    }

    override fun getItemCount(): Int {
        return list.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        when (holder.itemViewType) {
            1 -> {

                val binding = holder.getDataBinding() as ItemSearchUser2Binding
                // Type 1 is never given to the last position, so position is within the list.
                val item = list[position]
                binding.fansItem = item
                // The follow request always passes true. Success shows a centered toast; failure
                // is ignored, and this code does not change the button or the item afterwards.
                binding.tvFollow.setOnSingleClickListener{
                    val customerCode = item.customerCode
                    HomeServiceHelper.likeUser(true, customerCode, baseActivity) { result ->
                        if (result.isSuccess) {
                            ToastUtil.showCentertoast("关注成功")
                        }
                    }
                }
                holder.itemView.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // A null view returns without starting anything.
                        v?:return
                        val intent = Intent(v.context, DynamicActivity::class.java)
                        intent.putExtra("customerCode", item.customerCode)
                        v.context.startActivity(intent)
                    }
                })
            }
            else -> {
                // The footer row is bound by the parent.
                super.onBindViewHolder(holder, position)
            }
        }
    }

    init {
        this.baseActivity = baseActivity
    }
}
