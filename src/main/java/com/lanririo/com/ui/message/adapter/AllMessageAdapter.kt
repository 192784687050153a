/*
 * Shows message channels in one list: the notice channels come first, then a single divider row,
 * then the regular channels. The divider is left out when there are no notice channels. setData
 * replaces both lists from one response. getItemCount and getItemViewType follow that same layout,
 * and onBindViewHolder maps each position back into the right list using the same offsets. Tapping
 * a channel row calls jumpTo, which opens a web page for channelType 2 or otherwise chooses a
 * message screen by channelUrl.
 */
package com.lanririo.com.ui.message.adapter

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ItemAllMessageBinding
import com.lanririo.com.service.retrofit.response.MessageChannelResponse
import com.lanririo.com.service.retrofit.response.MessageChannelResponse.MessageChannelModel
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.message.CommentMessageActivity
import com.lanririo.com.ui.message.FollowMessageActivity
import com.lanririo.com.ui.message.ZanMessageActivity
import com.lanririo.com.ui.personalPart.CoachingMessageActivity
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.setOnSingleClickListener

class AllMessageAdapter(private val baseActivity: BaseActivity) : RecyclerViewLoadMoreAdapter() {
    /**
     * These values are returned as view types. Line gets the plain line layout, while Notify and
     * Message share the binding layout item_all_message.
     */
    private enum class MessageType(val typeValue: Int) {
        Notify(1),
        Line(2),
        Message(3)
    }

    /**
     * Regular channels, shown after the notices and the divider. Both lists start empty, so the
     * adapter shows no rows until setData is called.
     */
    private var channelList = listOf<MessageChannelModel>()
    private var noticeChannelList= listOf<MessageChannelModel>()

    fun setData(messageChannel: MessageChannelResponse?) {
        // A null response leaves the current lists and rows as they are.
        messageChannel ?: return
        channelList=messageChannel.channelList
        noticeChannelList=messageChannel.noticeChannelList
        // Refreshes every row, because either list may change size and move the divider.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when(viewType){
            MessageType.Line.typeValue->ViewHolderHelper.createViewHolder(parent, R.layout.item_all_message_line)
            else->ViewHolderHelper.createViewHolderBinding(parent, R.layout.item_all_message)
        }
    }

    /**
     * Example: 2 notices and 3 channels give positions 0–1 Notify, 2 Line and 3–5 Message. With no
     * notices, every position is Message.
     */
    override fun getItemViewType(position: Int): Int {
        if (noticeChannelList.isEmpty()){
            return MessageType.Message.typeValue
        }

        return if (position < noticeChannelList.size) {
            MessageType.Notify.typeValue
        } else if (position == noticeChannelList.size) {
            MessageType.Line.typeValue
        } else {
            MessageType.Message.typeValue
        }
    }

    /**
     * Adds one row for the divider, so 2 notices and 3 channels give 6 rows. There is no divider
     * row when there are no notices.
     */
    override fun getItemCount(): Int {
        if (noticeChannelList.isEmpty()){
            return channelList.size
        }

        return noticeChannelList.size+channelList.size+1
    }

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        // The divider row has no data to bind.
        if (holder.itemViewType == MessageType.Line.typeValue) {
            return
        }

        val itemView=holder.itemView
        if (holder.itemViewType==MessageType.Notify.typeValue){
            // Notify positions start at 0, so the position indexes noticeChannelList directly.
            val channel=noticeChannelList[position]
            (holder.dataBinding as? ItemAllMessageBinding)?.channel=channel
            // Bound now, so that the unread text written below stays.
            holder.dataBinding?.executePendingBindings()

            // When unReadCount is above zero the text shows the count; otherwise it shows a text
            // that includes channelName.
            itemView.findViewById<TextView>(R.id.tvDetail).text=if (channel.unReadCount>0) "你有 ${channel.unReadCount} 条新的消息" else "还没有新的${channel.channelName}"

            itemView.setOnSingleClickListener { jumpTo(channel) }
        }else if (holder.itemViewType==MessageType.Line.typeValue){

        }else if (holder.itemViewType==MessageType.Message.typeValue){
            // skip the notice items and the divider line that follows them
            val index=noticeChannelList.size+if (noticeChannelList.isNotEmpty()) 1 else 0
            // Example: with 2 notices the offset is 3, so position 4 reads channelList[1]. With no
            // notices the offset is 0.
            val channel=channelList[position-index]
            (holder.dataBinding as? ItemAllMessageBinding)?.channel=channel

            itemView.setOnSingleClickListener { jumpTo(channel) }
        }else {
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * channelType 2 opens the web view with channelUrl as its address and starts it for a result
     * with request code 214. Other channels use channelUrl as a routing key, and an unrecognised
     * key falls back to CoachingMessageActivity. Every native screen receives channelId and
     * titleName from the channel.
     */
    fun jumpTo(channel: MessageChannelModel) {
        if (channel.channelType==2){
            val intent = Intent(baseActivity, X5WebviewActivity::class.java)
            intent.putExtra("needParment", true)
            intent.putExtra("web_url", channel.channelUrl)
            baseActivity.startActivityForResult(intent, 214)
            return
        }

        when(channel.channelUrl){
            "comment"->{
                val intent=Intent(baseActivity,CommentMessageActivity::class.java)
                intent.putExtra("channelId",channel.channelId)
                intent.putExtra("titleName",channel.channelName)
                baseActivity.startActivity(intent)
            }
            "momentlike"->{
                val intent=Intent(baseActivity,ZanMessageActivity::class.java)
                intent.putExtra("channelId",channel.channelId)
                intent.putExtra("titleName",channel.channelName)
                baseActivity.startActivity(intent)
            }
            "fans"->{
                val intent=Intent(baseActivity,FollowMessageActivity::class.java)
                intent.putExtra("channelId",channel.channelId)
                intent.putExtra("titleName",channel.channelName)
                baseActivity.startActivity(intent)
            }
            "aiteme"->{
                val intent=Intent(baseActivity,CommentMessageActivity::class.java)
                // Opens the same screen as "comment"; the only difference is the AT_KEY extra set
                // to 1.
                intent.putExtra(CommentMessageActivity.AT_KEY,1)
                intent.putExtra("channelId",channel.channelId)
                intent.putExtra("titleName",channel.channelName)
                baseActivity.startActivity(intent)
            }
            else->{
                val intent=Intent(baseActivity,CoachingMessageActivity::class.java)
                intent.putExtra("channelId",channel.channelId)
                intent.putExtra("titleName",channel.channelName)
                baseActivity.startActivity(intent)
            }
        }
    }

}
