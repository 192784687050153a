/*
 * Shows comment notifications in a paged list and lets the user act on each one. The host fills
 * the list through setData, addList and clear, and the adapter always adds one extra row at the
 * end that the base class draws as the load-more footer. Tapping a row opens the moment, tapping
 * the avatar opens the author's page, and the reply area opens a bottom menu with like, reply,
 * report and view actions. Replies are typed in an InputReplyDialog, which onActivityResult can
 * feed a picked @ name while that dialog is open. setAtMe switches every row into a mode that
 * hides the comment text and the reply area.
 */
package com.lanririo.com.ui.message.adapter

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ItemCommentMessageBinding
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.response.CommentTabResponse
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.message.dialog.InputReplyDialog
import com.lanririo.com.ui.shoppingPart.DynamicActivity
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.ui.widgets.BottomMenuDialog
import com.lanririo.com.ui.widgets.OnDoubleClickListener
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.setOnSingleClickListener
import kotlinx.android.synthetic.main.item_comment_message.view.*

class CommentMessageAdapter(private val baseActivity: BaseActivity) :
    RecyclerViewLoadMoreAdapter() {


    // Holds only the comment items; the footer row is counted in getItemCount and is never stored
    // here.
    private val list = ArrayList<CommentTabResponse.CommentItem>()


    // Appends the next page after the current items, keeping existing rows.
    fun addList(list: List<CommentTabResponse.CommentItem>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    // Replaces all current items, for example on a first load or a refresh.
    fun setData(list: List<CommentTabResponse.CommentItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()
    }

    // View type 1 inflates a data-bound comment row; every other type, such as the footer, is
    // built by the base adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return if (viewType == 1) {
            ViewHolderHelper.createViewHolderBinding(parent, R.layout.item_comment_message)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    // The last position is left to the load-more footer; every other row is a comment item.
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            super.getItemViewType(position)
        } else {
            1
        }
    }

    // The extra row is the footer, so 3 items give a count of 4, with positions 0 to 2 as comments
    // and 3 as the footer; an empty list still gives 1.
    override fun getItemCount(): Int {
        return list.size + 1
    }

    // Views are recycled, so both branches set the visibility of tvComment and
    // layoutReplyOperation on every bind; otherwise a row reused after the mode changes would keep
    // its old state.
    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        val view = holder.itemView
        if (holder.itemViewType == 1) {
            val viewBinding = holder.dataBinding
            (viewBinding as? ItemCommentMessageBinding)?.commentItem = list[position]
            if (isAtMe) {
                view.tvDetail.text = "@ 了你"
                view.tvComment.visibility = View.GONE
                view.layoutReplyOperation.visibility = View.GONE
            } else {
                view.tvComment.visibility = View.VISIBLE
                view.layoutReplyOperation.visibility = View.VISIBLE
                view.tvComment.text = list[position].comment
            }

            // A tap on the row opens the moment by its momentId, the same as the "view" menu entry
            // in goDetail.
            view.setOnSingleClickListener {
                val intent = Intent(baseActivity, MomentDetailActivity::class.java)
                intent.putExtra("momentId", list[position].momentId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                baseActivity.startActivity(intent)
            }
            // The reply area does not reply directly; it opens the action menu for this item.
            view.layoutReplyOperation.setOnSingleClickListener { clickMessage(list[position]) }
            var ivIcon = view.ivIcon
            // The avatar opens the commenter's page, keyed by customerCode.
            ivIcon.setOnSingleClickListener {
                val intent = Intent(baseActivity, DynamicActivity::class.java)
                intent.putExtra("customerCode", list[position]?.customerCode)
                baseActivity.startActivity(intent)
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    // Request code that onActivityResult matches before it passes a picked name to the open reply
    // dialog.
    companion object {
        const val REQUEST_AT = 1001
    }

    // Kept so each menu entry can dismiss the open menu; set back to null when the menu is
    // dismissed.
    private var bottomMenuDialog: BottomMenuDialog? = null

    // Each entry first dismisses the menu and then runs its action, so the menu is closed before
    // any request or screen starts.
    private fun clickMessage(item: CommentTabResponse.CommentItem) {
        val builder = BottomMenuDialog.Builder(baseActivity)
        builder.addMenu("赞", object : OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                bottomMenuDialog?.dismiss()
                zan(item)
            }
        })

        builder.addMenu("回复", object : OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                bottomMenuDialog?.dismiss()
                reply(item)
            }
        })

        builder.addMenu("举报", object : OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                bottomMenuDialog?.dismiss()
                report(item)
            }
        })

        builder.addMenu("查看动态", object : OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                bottomMenuDialog?.dismiss()
                goDetail(item)
            }
        })
        // The dismiss listener is attached before show, so the field is cleared however the menu
        // closes.
        bottomMenuDialog = builder.create()
        bottomMenuDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                bottomMenuDialog = null
            }
        })
        bottomMenuDialog?.show()
    }

    private fun goDetail(item: CommentTabResponse.CommentItem) {
        val intent = Intent(baseActivity, MomentDetailActivity::class.java)
        intent.putExtra("momentId", item.momentId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        baseActivity.startActivity(intent)
    }

    private fun reply(item: CommentTabResponse.CommentItem) {
        // The callback gets the typed text and posts it with the commentId, using the commenter's
        // customerCode as the reply target.
        replyDialog = InputReplyDialog.Builder(baseActivity, item.customerName) { text ->
            val map = mapOf<String, Any>("commentId" to item.commentId, "reply" to item.customerCode, "comment" to text)
            HomeServiceHelper.request(RetrofitProvider.getHomeService().ReplyComment(map), {
                // The dialog is dismissed only when the server returns result true; on failure it
                // stays open and keeps the text.
                if (it.getOrNull()?.result == true) {
                    replyDialog?.dismiss()
                    ToastUtil.showCentertoast("回复成功")
                }
            }, baseActivity)
        }.create()
        // Clearing the field on dismiss means a later onActivityResult finds no dialog and adds no
        // name.
        replyDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                replyDialog = null
            }
        })
        replyDialog?.show()
    }

    private var replyDialog: InputReplyDialog? = null

    // This is not an override, so it runs only if the hosting screen forwards its own result to
    // it.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on REQUEST_AT with result code RESULT_AT_OK and non-null data. Anything else is
        // ignored.
        if (requestCode == REQUEST_AT && resultCode == AtUserAdapter.RESULT_AT_OK && data != null) {
            val name = data.getStringExtra(AtUserAdapter.AtUserNameKey)
            if (name != null) {
                replyDialog?.addAt(name)
            }
        }
    }

    // A success with result true shows the success toast and any other success shows the retry
    // toast; a failed request shows neither.
    private fun report(item: CommentTabResponse.CommentItem) {
        HomeServiceHelper.request(RetrofitProvider.getHomeService().ReportComment(mapOf<String, Any>("commentId" to item.commentId)), {
            it.onSuccess { data -> ToastUtil.showCentertoast(if (data?.result == true) "已成功举报" else "举报失败，请重试") }
        }, baseActivity)
    }

    // Always sends likeStatus true, so this path can only like a comment, never remove a like;
    // only a true result shows a toast.
    private fun zan(item: CommentTabResponse.CommentItem) {
        val map = mapOf<String, Any>("commentId" to item.commentId, "likeStatus" to true)
        HomeServiceHelper.request(RetrofitProvider.getHomeService().CommentLikeMoment(map), {
            if (it.getOrNull()?.result == true) ToastUtil.showCentertoast("点赞成功")
        }, baseActivity)
    }

    var isAtMe: Boolean = false
    // The isAtMe property already creates a JVM setter named setAtMe, so this function needs a
    // different JVM name to avoid a signature clash.
    @JvmName("changeAtMe")
    fun setAtMe(atMe: Boolean) {
        isAtMe = atMe
    }

}
