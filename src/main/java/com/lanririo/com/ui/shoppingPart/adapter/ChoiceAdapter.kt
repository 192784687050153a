/*
 * Feeds album moments into a RecyclerView whose last row is a footer from
 * RecyclerViewLoadMoreAdapter, so the item count is the list size plus one. Callers fill the list
 * through setData or addList, which also set the footer state to nomore on an empty batch and idle
 * otherwise; clear only empties the list. Each moment row opens either a web page or the moment
 * detail screen when tapped. Its like area calls dianzan, which toggles the like on the server
 * behind one shared loading dialog and rebinds the row from the response.
 */
package com.lanririo.com.ui.shoppingPart.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.LayoutChoiceItemBinding
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem
import com.lanririo.com.service.retrofit.response.MomentLikeResponse
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.utils.LoadingDialog
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.loadAvatar

open class ChoiceAdapter : RecyclerViewLoadMoreAdapter() {
    /**
     * Positions 0 to size-1 map straight onto this list; the footer sits at index size.
     */
    val list: ArrayList<AlbumItem> = ArrayList()

    /**
     * Appends a page. The insertion starts at the old size: 5 rows plus a page of 3 gives
     * notifyItemRangeInserted(5, 3), and the footer moves from position 5 to 8. An empty page
     * inserts nothing and marks the footer nomore.
     */
    fun addList(list: List<AlbumItem>) {
        Log.e(this::class.java.simpleName, list.size.toString())
        this.list.addAll(list)
        if (list.isEmpty()) {
            state = FooterState.nomore
        } else {
            state = FooterState.idle
        }
        notifyItemRangeInserted(this.list.size - list.size, list.size)
    }


    /**
     * Replaces every row and redraws the whole list; an empty list leaves only the footer, marked
     * nomore.
     */
    fun setData(list: List<AlbumItem>) {
        Log.e(this::class.java.simpleName, list.size.toString())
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
     * Leaves the footer state unchanged.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }
    /**
     * Shared by every row of this adapter, so the player step below runs on the first non-web tap
     * only, not once per row.
     */
    var isFirst=true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when (viewType) {
            // Type 1 is a moment row; other types, including the footer, are created by the
            // parent.
            1 -> ViewHolderHelper.createViewHolderBinding(
                parent, R.layout.layout_choice_item
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolderHelper) {
        super.onViewAttachedToWindow(holder)
        // In a staggered grid the footer would otherwise take a single column.
        if (isStaggeredGridLayout(holder)) {
            handleLayoutIfStaggeredGridLayout(holder, holder.layoutPosition);
        }
    }

    private fun isStaggeredGridLayout(holder: ViewHolderHelper): Boolean {
        val layoutParams: ViewGroup.LayoutParams? = holder.itemView.layoutParams
        return layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams
    }


    protected open fun handleLayoutIfStaggeredGridLayout(
        holder: ViewHolderHelper,
        position: Int
    ) {
        // Only the last position, the footer, is stretched across all spans.
        if (position == itemCount - 1) {
            val p: StaggeredGridLayoutManager.LayoutParams? =
                holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            if (p != null) {
                p.isFullSpan = true
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 moments itemCount is 4: positions 0 to 2 get type 1 and position 3 gets the
        // parent's type.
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
                val itemView = holder.itemView
                val binding = holder.getDataBinding() as LayoutChoiceItemBinding
                // Safe to index because type 1 is never given to the last position, so position is
                // below list.size.
                val item = list[position]
                binding.moment = item
                itemView.findViewById<LinearLayout>(R.id.layoutLike).setOnClickListener {
                    dianzan(binding, it, item)
                }
                val profileImage = binding.profileImage
                profileImage.loadAvatar(item.momentCustomerIcon)
                // The head border shows only when healthFlag is exactly 1.
                if (item.healthFlag == 1) {
                    binding.viewHeadBorder.visibility = View.VISIBLE
                } else {
                    binding.viewHeadBorder.visibility = View.GONE
                }
                // If videoId is null the safe call gives null, which is not equal to false, so the
                // play icon is hidden; it shows only for a non-empty id.
                binding.ivVideoPlayer.visibility = if ((item.videoId?.isNullOrEmpty() == false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                itemView.setOnClickListener {
                    // Category 1 rows open X5WebviewActivity with picLinkUrl under "web_url" and
                    // return before the player step and the detail screen.
                    if(item.category==1){
                        var url= item.picLinkUrl
                        val intent = Intent(itemView.context, X5WebviewActivity::class.java)
                            intent.putExtra("web_url",url)
                        itemView.context.startActivity(intent)
                        return@setOnClickListener
                    }
                    if(isFirst){
                       isFirst=false
                        // A failure here is printed and swallowed, so the tap still goes on to the
                        // detail screen.
                        try {
                            AliyunVodPlayer(itemView.context)
                        }catch (e:java.lang.Exception){
                                e.printStackTrace()
                        }

                    }

                    // The detail screen is started for a result only when the context is an
                    // Activity; otherwise the intent is dropped. The position sent under "postion"
                    // is the one captured when this row was bound.
                    var intent = Intent(itemView.context, MomentDetailActivity::class.java)

                    // The cover is momentCover when non-empty, else showPhoto; neither is sent
                    // without a videoId.
                    if (!TextUtils.isEmpty(item.videoId)) {
                        intent.putExtra("videoId", item.videoId)
                        val momentCover = item.momentCover
                        intent.putExtra(
                            "videoCover",
                            if (TextUtils.isEmpty(momentCover)) item.showPhoto else momentCover
                        )
                    }
                    intent.putExtra("isTop", item.isTop)
                    intent.putExtra("momentId", item.momentId)
                    intent.putExtra("postion", position)
                    (itemView.context as? Activity)?.startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail)
                }


            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Created on the first like tap, then reused and shown again for later taps.
     */
    private var loadingDialog: Dialog? = null
    /**
     * 点赞
     */
    fun dianzan(
        databing: LayoutChoiceItemBinding,
        view: View,
        moment: AlbumItem
    ) {
        if (loadingDialog == null) {
            loadingDialog =
                LoadingDialog.show(view.context)
        } else {
            loadingDialog?.show()
        }
        // Requests the opposite of the current flag; the local item is untouched until success, so
        // a failed call leaves the row as it was.
        HomeServiceHelper.likeMoment(
            moment.momentId,
            !moment.momentGood
        ) { result: Result<MomentLikeResponse> ->
            result.exceptionOrNull()?.also {
                // On failure the dialog is only dismissed.
                loadingDialog?.dismiss()
            }
            result.onSuccess { response ->
                loadingDialog?.dismiss()
                // The server's count replaces the local one and the flag flips; reassigning
                // databing.moment makes the binding redraw the row.
                moment.momentGoodCount =
                    response.momentLikeCount.toString()
                moment.momentGood = !moment.momentGood
                databing.moment = moment

            }
        }

    }
}
