/*
 * Renders each report reason as a label showing its name. Checked beans get the selected
 * background with white text, and the rest get the unselected background with c_33 text. Callers
 * change the selection by editing the beans and notifying.
 */
package com.lanririo.com.ui.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.model.ReportTypeBean

class ReportTypeAdapter(data: List<ReportTypeBean>) : BaseQuickAdapter<ReportTypeBean, BaseViewHolder>(
    R.layout.item_report, data
) {
    override fun convert(helper: BaseViewHolder, item: ReportTypeBean?) {
        helper.setText(R.id.tv_report_item, item?.name)
        // A null item gets the unselected style, so every recycled row has its background and
        // colour reset.
        if (item != null && item.isChecked) {
            helper.setBackgroundRes(R.id.tv_report_item, R.drawable.shape_repodrt_bg_selected)
            helper.setTextColor(R.id.tv_report_item, mContext.resources.getColor(R.color.white))
        } else {
            helper.setBackgroundRes(R.id.tv_report_item, R.drawable.shape_repodrt_bg_unselected)
            helper.setTextColor(R.id.tv_report_item, mContext.resources.getColor(R.color.c_33))
        }
    }


}
