/*
 * Lists followed users so one can be picked. A fixed header row sits at position 0 and the base
 * class's load-more footer takes the last position. setData replaces the list and addList appends
 * a page; both set the footer to nomore when the given page is empty and to idle otherwise.
 * Tapping a user sends their customerName back to the calling activity under AtUserNameKey with
 * RESULT_AT_OK, then finishes that activity.
 */
package com.lanririo.com.ui.message.adapter

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter.FooterState
import com.lanririo.com.service.retrofit.model.AtUserModel.UserListBean
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.loadAvatar
import com.lanririo.com.utils.extension.setOnSingleClickListener

class AtUserAdapter(private val baseActivity: BaseActivity) : RecyclerViewLoadMoreAdapter() {
    companion object{
        const val RESULT_AT_OK=1002
        const val AtUserNameKey="AtUserNameKey"
        private const val HEADER_TAG = 10000001
    }
    /**
     * Holds users only. Adapter positions are shifted by one for the header, so position p shows
     * list[p - 1].
     */
    private val list = mutableListOf<UserListBean>()

    fun addList(list:List<UserListBean>){
        this.list.addAll(list)
        if (list.isEmpty()){
            setState(FooterState.nomore)
        }else{
            setState(FooterState.idle)
        }
        // New rows are inserted after the header and the old users. Example: 5 old users plus 3
        // new give a list size of 8, so the insert starts at position 6 with a count of 3.
        notifyItemRangeInserted(this.list.size - list.size + 1, list.size)
    }

    fun setData(list:List<UserListBean>){
        this.list.clear()
        this.list.addAll(list)
        if (list.isEmpty()){
            setState(FooterState.nomore)
        }else{
            setState(FooterState.idle)
        }
        notifyDataSetChanged()
    }

    fun clear(){
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * View type 1 is a user row and HEADER_TAG is the header. Any other type, such as the
     * footer's, is created by the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when(viewType){
            1->ViewHolderHelper.createViewHolder(parent,R.layout.item_at_user)
            HEADER_TAG->ViewHolderHelper.createViewHolder(parent,R.layout.item_at_user_header)
            else->super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the section header. The last position uses the base type for the
        // load-more footer.
        return if (position == 0) {
            HEADER_TAG
        } else if (position == itemCount - 1) { //末尾加载更多
            super.getItemViewType(position)
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        val itemView=holder.itemView
        when(holder.itemViewType){
            1->{
                // Position 1 is the first user, because the header takes position 0.
                val user = list[position - 1]
                itemView.findViewById<TextView>(R.id.tvName).text = user.customerName
                itemView.findViewById<ImageView>(R.id.ivIcon).loadAvatar(user.customerIcon)
                itemView.setOnSingleClickListener {
                    val intent = Intent()
                    intent.putExtra(AtUserNameKey, user.customerName)
                    baseActivity.setResult(RESULT_AT_OK, intent)
                    baseActivity.finish()
                }
            }
            HEADER_TAG->{
                val tvTitle=itemView.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text= "全部关注"
            }
            else-> super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        // The header, the followed users, then the footer.
        return list.size + 2
    }
}
