/*
 * Shows moment labels as a list of "#name" rows. setData takes label ids, fetches the full label
 * list through HomeServiceHelper, keeps the names whose ids match and refreshes the view. The
 * adapter draws only from labels, which each call replaces as a whole, and every row uses the
 * item_dynamic_label layout.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail

import android.view.ViewGroup
import android.widget.TextView

import com.lanririo.com.R
import com.lanririo.com.adapter.RecyclerViewLoadMoreAdapter
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.ViewHolderHelper

open class MomentDetailLabelAdapter(baseActivity: BaseActivity) : RecyclerViewLoadMoreAdapter() {
    private val baseActivity = baseActivity
    private var list: List<String> = emptyList()
    private var labels = emptyList<String>()
    /**
     * Item count follows labels, not the ids passed in; an empty list clears the labels and makes
     * no request.
     */
    fun setData(list: List<String>) {
        this.list = list
        if (list.isEmpty()) {
            labels = emptyList()
            notifyDataSetChanged()
            return
        }
        HomeServiceHelper.getSendMomentLabelList(baseActivity) {
            if (it.isSuccess) {
                // Show the names of the labels whose ids are in the given list
                labels =
                        it.getOrThrow().labelList.filter { i -> list.contains(i.labelId) }.map { e -> e.labelName }

                notifyDataSetChanged()

            }
            // On a failed request the labels are emptied rather than kept from an earlier call, so
            // names for an older set of ids do not stay on screen.
            if (it.exceptionOrNull() != null) {
                labels = emptyList()
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper {
        return when (viewType) {
            1 -> {
                ViewHolderHelper.createViewHolderBinding(parent, R.layout.item_dynamic_label)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun getItemCount(): Int = labels.size
    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                // Each name gets a leading hash, so a label named food shows as #food.
                holder.itemView.findViewById<TextView>(R.id.tvLabel).text = "#${labels[position]}"

            }
            else -> super.onBindViewHolder(holder, position)
        }
    }


    /**
     * Every position reports type 1, so each row is created and bound as a label and the
     * superclass branches above are not used for these rows.
     */
    override fun getItemViewType(position: Int): Int {
        return 1

    }
}
