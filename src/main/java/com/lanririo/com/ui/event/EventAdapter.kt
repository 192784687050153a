/*
 * Shows the activity entries of a SunshineModuleResponse as image cards, each with a type label,
 * and each card opens a detail screen when tapped. setData stores the response, and both
 * getItemCount and onBindViewHolder read that same stored response, so the row count and the bound
 * items stay in step. Every position reports view type 1, so creating and binding rows both take
 * the card branch. Taps send type 3 to CompetitionActivity and every other type to a web view.
 */
package com.lanririo.com.ui.event

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.aliyun.vodplayerview.utils.ScreenUtils
import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.databinding.ActivityItemV2Binding
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.comparation.CompetitionActivity
import com.lanririo.com.utils.ViewHolderHelper
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.lanririo.com.utils.extension.toPx
import kotlinx.android.synthetic.main.activity_item_v2.view.*

open class EventAdapter : RecyclerViewLoadMoreAdapter() {
    // Null until setData is first called; while it is null the adapter reports zero items.
    private var event: SunshineModuleResponse? = null
    private val loadingDialog: Dialog? = null
    private val isFirst = true

    // Replaces the whole list and calls notifyDataSetChanged, so every visible card is bound
    // again.
    fun setData(event: SunshineModuleResponse) {
        this.event = event
        notifyDataSetChanged()
    }

    /**
     * 返回创建的ViewHolder，用于RecyclerView
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderHelper {
        when (viewType) {
            // Type 1 inflates activity_item_v2 through data binding, which the cast to
            // ActivityItemV2Binding in onBindViewHolder depends on.
            1 -> return ViewHolderHelper.createViewHolderBinding(
                parent,
                R.layout.activity_item_v2
            )
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }


    /**
     * 初始化返回数据数量
     */
    override fun getItemCount(): Int {
        // Zero when no response has been set or its list is null.
        return event?.list?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelper,
        position: Int
    ) {
        when (holder.itemViewType) {
            1 -> {
                val helper = holder
                val binding = helper.dataBinding as ActivityItemV2Binding
                event?.let {
                    val classEntity = it.list[position]
                    // Types 1 to 4 each get a label, and 2 and 4 share the same text. Any other
                    // type hides the label.
                    if (classEntity.type == 1) {
                        helper.itemView.activity_type.text = "集赞活动"
                        helper.itemView.activity_type.visibility = View.VISIBLE
                    } else if (classEntity.type == 2) {
                        helper.itemView.activity_type.text = "问答活动"
                        helper.itemView.activity_type.visibility = View.VISIBLE
                    } else if (classEntity.type == 3) {
                        helper.itemView.activity_type.text = "竞赛活动"
                        helper.itemView.activity_type.visibility = View.VISIBLE
                    } else if (classEntity.type == 4) {
                        helper.itemView.activity_type.text = "问答活动"
                        helper.itemView.activity_type.visibility = View.VISIBLE
                    } else {
                        // Visibility is set in every branch because a recycled card may still show
                        // the label from an earlier entry.
                        helper.itemView.activity_type.visibility = View.GONE
                    }
                    binding.data = classEntity
                    val imageView =
                        helper.itemView.findViewById<ImageView>(R.id.item_layout_img)
                    val params = imageView.layoutParams
                    // The image height is half of the screen width minus 32.toPx(). The line break
                    // does not split the expression, so toPx applies to 32 only: with a 1080 px
                    // screen and 96 from toPx, the height is (1080 - 96) / 2 = 492.
                    params.height = (ScreenUtils.getWidth(helper.itemView.context) - 32
                        .toPx()) / 2
                    helper.itemView.findViewById<ImageView>(R.id.item_layout_img).layoutParams =
                        params
                    // Set again on each bind so the captured classEntity matches the entry that
                    // this recycled card now shows.
                    helper.itemView.setOnSingleClickListener {
                        // Type 3 sends a title extra to CompetitionActivity, while the web view
                        // branch sends activetyDesc instead; the other extras are the same in both
                        // branches.
                        if (classEntity.type == 3) {
                            //竞赛活动
                            val intent = Intent(
                                helper.itemView.context,
                                CompetitionActivity::class.java
                            )
                            // Extras are looked up by their exact key string, so spellings such as
                            // activetyId must stay the same wherever they are read.
                            intent.putExtra("web_url", classEntity.linkUrl)
                            intent.putExtra("show_btn", true)
                            intent.putExtra("activetyId", classEntity.id)
                            intent.putExtra("activetyType", classEntity.type)
                            intent.putExtra("myApplyStatus", classEntity.myApplyStatus)
                            intent.putExtra("activityStatus", classEntity.status)
                            intent.putExtra("title", classEntity.name)
                            helper.itemView.context.startActivity(intent)
                        } else {
                            val intent = Intent(
                                helper.itemView.context,
                                X5WebviewActivity::class.java
                            )
                            intent.putExtra("web_url", classEntity.linkUrl)
                            intent.putExtra("show_btn", true)
                            intent.putExtra("activetyId", classEntity.id)
                            intent.putExtra("activetyType", classEntity.type)
                            intent.putExtra("myApplyStatus", classEntity.myApplyStatus)
                            intent.putExtra("activityStatus", classEntity.status)
                            intent.putExtra("activetyDesc", classEntity.desc)
                            helper.itemView.context.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    // Every position is type 1, so the else branches above run only if a subclass overrides this
    // method.
    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
