/*
 * Shows like-message logs as one data-bound row per MessageLog, plus one trailing row whose type,
 * holder and binding are left to RecyclerViewLoadMoreAdapter. Type-1 rows bind the log to
 * ItemZanMessageBinding. Tapping a row opens MomentDetailActivity with the log's momentId, and
 * tapping its icon opens DynamicActivity with its customerCode. The list methods refresh the whole
 * adapter and set no footer state.
 */
package com.lanririo.com.ui.message.adapter

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ItemZanMessageBinding
import com.lanririo.com.service.retrofit.model.MyMessageLogModel
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.shoppingPart.DynamicActivity
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.setOnSingleClickListener

class ZanMessageAdapter(private val baseActivity: BaseActivity): RecyclerViewLoadMoreAdapter() {
    private val list = arrayListOf<MyMessageLogModel.MessageLog>()
    fun addList(list:List<MyMessageLogModel.MessageLog>){
        this.list.addAll(list)
        notifyDataSetChanged()
    }
    fun setData(list:List<MyMessageLogModel.MessageLog>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
    fun clear(){
        list.clear()
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when(viewType){
            // createViewHolderBinding is used so that holder.dataBinding exists for the cast in
            // onBindViewHolder.
            1 -> ViewHolderHelper.createViewHolderBinding(parent, R.layout.item_zan_message)
            else ->
                super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position belongs to the base class. With 3 logs, itemCount is 4 and only
        // position 3 takes the base type.
        if (position == itemCount-1){
            return super.getItemViewType(position)
        }
        return 1
    }

    override fun getItemCount(): Int {
        // The extra 1 is the trailing base-class row, so an empty list still reports one row.
        return list.size + 1
    }
    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        val itemView = holder.itemView
        when(holder.itemViewType){
            1 ->{
                // The as? cast yields null for any other binding type, so message is then left
                // unset rather than throwing.
                val itemZanMessageBinding = holder.dataBinding as? ItemZanMessageBinding
                itemZanMessageBinding?.message = list[position]
                // The listener reads list[position] when tapped, using the position captured at
                // bind time.
                itemView.setOnSingleClickListener {
                    val intent = Intent(baseActivity,MomentDetailActivity::class.java)
                    intent.putExtra("momentId",list[position].momentId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    baseActivity.startActivity(intent)
                }

                val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
                ivIcon.setOnSingleClickListener {
                    val intent = Intent(baseActivity,DynamicActivity::class.java)
                    intent.putExtra("customerCode",list[position].customerCode)
                    baseActivity.startActivity(intent)
                }
            }
            else ->{
                // The trailing row is bound by the base class.
                super.onBindViewHolder(holder, position)
            }
        }

    }
}
