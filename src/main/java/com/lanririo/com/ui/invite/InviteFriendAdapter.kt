/*
 * Shows a list of fans with a header row holding the total count and a trailing row from the
 * load-more base adapter. setData replaces the list and addList appends to it, and fromType
 * decides whether each row shows a call icon or a checkbox that toggles the entry's isChecked
 * flag. The edit icon records the entry's index in editPosition and opens SettingNotesActivity for
 * a result. The host activity must pass that result to this adapter's onActivityResult so the
 * returned note name lands on the recorded entry.
 */
package com.lanririo.com.ui.invite

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ItemInviteFriendBinding
import com.lanririo.com.service.retrofit.response.FansTabResponse
import com.lanririo.com.service.retrofit.response.MessageChannelResponse
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.message.CommentMessageActivity
import com.lanririo.com.ui.message.FollowMessageActivity
import com.lanririo.com.ui.message.ZanMessageActivity
import com.lanririo.com.ui.personalPart.CoachingMessageActivity
import com.lanririo.com.ui.shoppingPart.SettingNotesActivity
import com.lanririo.com.ui.widgets.BottomMenuDialog
import com.lanririo.com.utils.SystemUtil
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.setOnSingleClickListener

class InviteFriendAdapter(val baseActivity: BaseActivity) : RecyclerViewLoadMoreAdapter() {

    /**
     * Only these two view types are built here; every other type, such as the trailing row or the
     * empty state, is handled by the base adapter.
     */
    private enum class AdapterType(val typeValue: Int) {
        Header(1),
        Friend(2)
    }

    var friends = arrayListOf<FansTabResponse.FansItem>()
    /**
     * Comes from the response's totalCount rather than friends.size, so the header can show a
     * larger number than the rows loaded so far.
     */
    private var total = 0
    /**
     * 0 means call mode, where row clicks do nothing; any other value means selection mode.
     */
    var fromType = 0
    /**
     * Replaces the list and the header count together; for example, a response with totalCount 40
     * and 10 items shows 40 in the header above 10 rows.
     */
    fun setData(model: FansTabResponse) {
        friends.clear()
        this.total = model.totalCount
        friends.addAll(model.list)
        notifyDataSetChanged()
    }

    /**
     * Appends a further page without touching total, which keeps the count set by setData.
     */
    fun addList(list: List<FansTabResponse.FansItem>) {
        friends.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return if (viewType == AdapterType.Header.typeValue) {
            ViewHolderHelper.createViewHolder(parent, R.layout.item_invite_friend_num)
        } else if (viewType == AdapterType.Friend.typeValue) {
            ViewHolderHelper.createViewHolderBinding(parent, R.layout.item_invite_friend)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * With 3 friends there are 5 rows: position 0 is the header, positions 1 to 3 are friends, and
     * position 4 falls through to the base adapter.
     */
    override fun getItemViewType(position: Int): Int {
        if (friends.isNullOrEmpty()) {
            return super.getItemViewType(position)
        }
        return if (position == 0) {
            AdapterType.Header.typeValue
        } else if (position <= friends.size) {
            AdapterType.Friend.typeValue
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows a single row from the base adapter and no header.
        if (friends.isNullOrEmpty()) {
            return 1
        }
        // header row + friends + footer row
        return friends.size + 2
    }

    // index in friends of the entry whose note is being edited
    private var editPosition: Int = 0

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        val itemView = holder.itemView
        val type = holder.itemViewType
        if (type == AdapterType.Header.typeValue) {
            val tvNum: TextView = itemView.findViewById(R.id.tvNum)
            tvNum.text = total.toString()
        } else if (type == AdapterType.Friend.typeValue) {
            val binding = holder.dataBinding as? ItemInviteFriendBinding
            // position 0 is the header row
            val friend = friends[position - 1]
            binding?.model = friend
            val ivCall: ImageView = itemView.findViewById(R.id.ivCall)

            ivCall.setOnSingleClickListener {
                // Declared before the builder so the menu lambda can dismiss the dialog that
                // create() returns later.
                var menuDialog: BottomMenuDialog? = null
                val builder = BottomMenuDialog.Builder(itemView.context)
                builder.addMenu(friend.mobile) {
                    menuDialog?.dismiss()
                    SystemUtil.dialPhone(itemView.context,friend.mobile)
                }
                menuDialog = builder.create()
                menuDialog.show()
            }

            val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)

            ivEdit.setOnSingleClickListener {
                // Only one index is kept, so the most recent edit tap decides which entry
                // onActivityResult updates.
                editPosition = position - 1
                val intent = Intent(baseActivity, SettingNotesActivity::class.java)
                intent.putExtra("customerCode",friend.customerCode)
                baseActivity.startActivityForResult(intent,SettingNotesActivity.Request_SettingNotesActivity)
            }

            // In selection mode the model flag and the visible checkbox are flipped directly,
            // without rebinding the row.
            itemView.setOnSingleClickListener {
                if(fromType == 0){
                    return@setOnSingleClickListener
                }
                friend.isChecked = !friend.isChecked
                var checkBox:CheckBox = itemView.findViewById(R.id.checkBox)
                checkBox.isChecked = friend.isChecked
            }

            // Visibility is reset on every bind because recycled views keep the state of the row
            // they showed before.
            if (fromType == 0) {
                var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
                checkBox.visibility = View.GONE
                var ivCall: ImageView = itemView.findViewById(R.id.ivCall)
                ivCall.visibility = View.VISIBLE
            } else {
                var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
                checkBox.visibility = View.VISIBLE
                var ivCall: ImageView = itemView.findViewById(R.id.ivCall)
                ivCall.visibility = View.GONE
            }

            // Syncing the checkbox from the model here keeps a recycled row from showing another
            // entry's check state.
            var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
            checkBox.isChecked = friend.isChecked

        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Applies the result to friends[editPosition] and refreshes row editPosition + 1, the offset
     * being the header row. If data is null or has no "NoteName" extra, customerName becomes null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        friends[editPosition].customerName = data?.getStringExtra("NoteName")
        notifyItemChanged(editPosition + 1)

    }

    /**
     * A channelType of 2 opens channelUrl in X5WebviewActivity with request code 214. Any other
     * type picks a screen from channelUrl: "aiteme" reuses CommentMessageActivity with AT_KEY set
     * to 1, and unmatched values open CoachingMessageActivity. Every branch passes channelId and
     * channelName on.
     */
    private fun jumpTo(channel: MessageChannelResponse.MessageChannelModel) {
        if (channel.channelType == 2) {
            val intent = Intent(baseActivity, X5WebviewActivity::class.java)
            intent.putExtra("needParment", true)
            intent.putExtra("web_url", channel.channelUrl)
            baseActivity.startActivityForResult(intent, 214)
        } else {
            when (channel.channelUrl) {
                "comment" -> {
                    val intent1 = Intent(baseActivity, CommentMessageActivity::class.java)
                    intent1.putExtra("channelId", channel.channelId)
                    intent1.putExtra("titleName", channel.channelName)
                    baseActivity.startActivity(intent1)
                }
                "fans" -> {
                    val intent1 = Intent(baseActivity, FollowMessageActivity::class.java)
                    intent1.putExtra("channelId", channel.channelId)
                    intent1.putExtra("titleName", channel.channelName)
                    baseActivity.startActivity(intent1)
                }
                "momentlike" -> {
                    val intent1 = Intent(baseActivity, ZanMessageActivity::class.java)
                    intent1.putExtra("channelId", channel.channelId)
                    intent1.putExtra("titleName", channel.channelName)
                    baseActivity.startActivity(intent1)
                }
                "aiteme" -> {
                    val intent1 = Intent(baseActivity, CommentMessageActivity::class.java)
                    intent1.putExtra(CommentMessageActivity.AT_KEY, 1)
                    intent1.putExtra("channelId", channel.channelId)
                    intent1.putExtra("titleName", channel.channelName)
                    baseActivity.startActivity(intent1)
                }
                else -> {
                    val intent1 = Intent(baseActivity, CoachingMessageActivity::class.java)
                    intent1.putExtra("channelId", channel.channelId)
                    intent1.putExtra("titleName", channel.channelName)
                    baseActivity.startActivity(intent1)
                }
            }
        }
    }
}
