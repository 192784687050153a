/*
 * Builds a fixed 20-row notification screen of date headers and three notice layouts, with each
 * row's content chosen from its position alone. getItemViewType maps a position to a type,
 * onCreateViewHolder inflates the date layout or one shared notice layout, and onBindViewHolder
 * fills the views and toggles parts of the shared layout. addList and setData keep FansItem
 * entries and set the base class's footer state, and each list method triggers a full refresh.
 */
package com.lanririo.com.ui.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.retrofit.response.FansTabResponse
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.ViewHolderHelper

class SystemNotifyAdapter( private val baseActivity:BaseActivity) :  RecyclerViewLoadMoreAdapter() {
    private val list = arrayListOf<FansTabResponse.FansItem>()
    /**
     * Appends a page. The isEmpty check reads the parameter, which shadows the field, so an empty
     * incoming page sets the footer to nomore even when earlier items remain.
     */
    fun addList(list:List<FansTabResponse.FansItem>){
        this.list.addAll(list)
        if (list.isEmpty()) {
            setState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
        } else {
            setState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
        notifyDataSetChanged()
    }
    /**
     * Replaces the contents. As in addList, the footer becomes nomore only when the new list is
     * empty.
     */
    fun setData(list:List<FansTabResponse.FansItem>){
        this.list.clear()
        this.list.addAll(list)
        if (list.isEmpty()) {
            setState(RecyclerViewLoadMoreAdapter.FooterState.nomore)
        } else {
            setState(RecyclerViewLoadMoreAdapter.FooterState.idle)
        }
        notifyDataSetChanged()
    }
    /**
     * Empties the list but leaves the footer state as it was.
     */
    fun clear(){
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Types 0, 1 and 2 all share item_system_notify. Because of that, each branch of
     * onBindViewHolder sets the visibility of every optional view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when(viewType){
            DateViewType -> ViewHolderHelper.createViewHolder(parent, R.layout.item_system_notify_date)
            else ->
                ViewHolderHelper.createViewHolder(parent, R.layout.item_system_notify)
        }

    }

    // Even positions below 10 are date headers; the rest cycle through three notice layouts.
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0,2,4,6,8 -> DateViewType
            else -> {
                // Example: positions 1, 3 and 5 give types 1, 0 and 2. From 10 on the cycle runs
                // unbroken, so 10 gives 1 and 12 gives 0.
                position % 3
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        val itemView = holder.itemView
        val viewType = holder.itemViewType
        when(viewType){
            DateViewType -> {
                val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
                // Headers occur only at single-digit positions, so the text stays two-digit;
                // position 4 shows 04-04.
                tvDate.text = "04-0$position"
            }
            // Type 0 is a text notice showing title and detail, with the image and buttons hidden.
            0 ->{
                val imageView = itemView.findViewById<ImageView>(R.id.imageView)
                imageView.visibility = View.GONE
                val layoutButton = itemView.findViewById<LinearLayout>(R.id.layoutButton)
                layoutButton.visibility = View.GONE

                val tvDetail = itemView.findViewById<TextView>(R.id.tvDetail)
                tvDetail.visibility = View.VISIBLE
                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text ="您提交的个人资料已经通过审核啦！"
                tvDetail.text ="尊敬的审核团队:感谢您的耐心审核, 对于您提到的7个审核条款, 我们开发团队经过认真自查和研究, 我们现在对此回复如下:1.1.6:我们并没有包含虚假"
            }
            // Type 1 shows a placeholder image and title, with the detail and buttons hidden.
            1 ->{
                val imageView = itemView.findViewById<ImageView>(R.id.imageView)
                imageView.visibility = View.VISIBLE
                val layoutButton = itemView.findViewById<LinearLayout>(R.id.layoutButton)
                layoutButton.visibility = View.GONE

                val tvDetail = itemView.findViewById<TextView>(R.id.tvDetail)
                tvDetail.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imageView).setImageResource(R.mipmap.bg_placeholder)
                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text ="恭喜！您本月提交的独立服务商合同，已经审核通过啦~"
            }
            // Type 2 shows title, detail and the button row, without the image.
            2 ->{
                val imageView = itemView.findViewById<ImageView>(R.id.imageView)
                imageView.visibility = View.GONE
                val layoutButton = itemView.findViewById<LinearLayout>(R.id.layoutButton)
                layoutButton.visibility = View.VISIBLE

                val tvDetail = itemView.findViewById<TextView>(R.id.tvDetail)
                tvDetail.visibility = View.VISIBLE
                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text ="优惠券还有1天过期！"
                tvDetail.text ="尊敬的审核团队:感谢您的耐心审核, 对于您提到的7个审核条款, 我们开发团队经过认真自查和研究, 我们现在对此回复如下:1.1.6:我们并没有包含虚假"
            }
            else ->{
                super.onBindViewHolder(holder, position)
            }
        }

    }
    override fun getItemCount(): Int {
        // Positions always run 0 to 19, whatever the list holds.
        return 20
    }
    companion object{
        /**
         * This value lies outside 0..2, so it cannot collide with the position % 3 types.
         */
        private const val DateViewType = 10024
    }
}
