/*
 * Shows new-follower notifications in a paged list, with one extra footer row at the end that the
 * base load-more adapter draws. The host fills the list through setData, addList and clear. Each
 * row has a follow button that switches the follow state for that user on the server and updates
 * the same item object in place. A tap on the avatar opens that user's page.
 */
package com.lanririo.com.ui.message.adapter

import android.content.Intent
import android.view.ViewGroup

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ItemFollowMessageBinding
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.response.FansTabResponse
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.shoppingPart.DynamicActivity
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.setOnSingleClickListener
import kotlinx.android.synthetic.main.item_follow_message.view.*

class FollowMessageAdapter(private val baseActivity: BaseActivity) :
    RecyclerViewLoadMoreAdapter() {


    // Holds only follower items; getItemCount adds one for the footer, so an empty list still has
    // one row.
    private val list = ArrayList<FansTabResponse.FansItem>()


    fun addList(list: List<FansTabResponse.FansItem>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<FansTabResponse.FansItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()
    }

    // View type 1 inflates a data-bound follower row; other types go to the base adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return if (viewType == 1) {
            ViewHolderHelper.createViewHolderBinding(parent, R.layout.item_follow_message)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    // The last position is left to the load-more footer; every other row is a follower item.
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            super.getItemViewType(position)
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return list.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        val view = holder.itemView
        if (holder.itemViewType == 1) {
            val viewBinding = holder.dataBinding
            val item = list[position]
            (viewBinding as? ItemFollowMessageBinding)?.message = item
            val tvFollow = view.tvFollow
            // Shows a loading state while the request runs; either branch below hides it again.
            tvFollow.setOnSingleClickListener {
                baseActivity.showLoading()
                // Sends the opposite of the current state, so a followed user is unfollowed and an
                // unfollowed user is followed.
                HomeServiceHelper.likeUser(!item.myLikeStatus, item.customerCode, baseActivity) {
                    if (it.isSuccess) {
                        // The local flag is flipped only after the server succeeds, and the item
                        // is bound again so the button shows the new state.
                        item.myLikeStatus = !item.myLikeStatus
                        (viewBinding as? ItemFollowMessageBinding)?.message = item
                        baseActivity.hideLoading()
                    }
                    // On failure the flag stays unchanged and only the loading state is hidden.
                    if (it.exceptionOrNull() != null) {
                        baseActivity.hideLoading()
                    }
                }
            }
            val ivIcon = view.ivIcon
            // The avatar opens the follower's page, keyed by customerCode.
            ivIcon.setOnSingleClickListener {
                val intent = Intent(baseActivity, DynamicActivity::class.java)
                intent.putExtra("customerCode", item?.customerCode)
                baseActivity.startActivity(intent)
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
