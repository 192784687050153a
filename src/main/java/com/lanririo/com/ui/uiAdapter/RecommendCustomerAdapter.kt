/*
 * Binds recommended customer rows with an avatar loaded by Glide, the name, a fan count label and
 * a check icon taken from choosed. The check icon is set in both branches, so a recycled row
 * always matches its item. convert only reads choosed, so a selection change appears only after
 * the item changes and the row is bound again.
 */
package com.lanririo.com.ui.uiAdapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.model.RecommendCustomerListBean

class RecommendCustomerAdapter(data: MutableList<RecommendCustomerListBean.RecommendCustomerBean>) :
        BaseQuickAdapter<RecommendCustomerListBean.RecommendCustomerBean, BaseViewHolder>(R.layout.item_recommend_customer, data) {
    override fun convert(holder: BaseViewHolder, item: RecommendCustomerListBean.RecommendCustomerBean) {
        val ivCustomer = holder.getView(R.id.iv_customer_profile) as ImageView
        val ivCheck = holder.getView(R.id.iv_check) as ImageView
        Glide.with(mContext).load(item.customerIcon).into(ivCustomer)
        holder.setText(R.id.tvCustomerName, item.customerName)
        // The label is the fixed prefix followed by the count; fansCount 12 gives the prefix then
        // 12.
        holder.setText(R.id.tvFunsNum, "粉丝: ${item.fansCount}")
        if (item.choosed) {
            ivCheck.setImageResource(R.mipmap.icon_select)
        } else {
            ivCheck.setImageResource(R.mipmap.icon_nor)
        }
    }
}
