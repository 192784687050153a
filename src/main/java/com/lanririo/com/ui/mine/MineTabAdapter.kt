/*
 * Binds each MineTabs entry as its name plus count in brackets, e.g. "A" with count 3 shows
 * "A(3)".
 */
package com.lanririo.com.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.model.MineTabs

class MineTabAdapter(data: MutableList<MineTabs>) :
    BaseQuickAdapter<MineTabs, BaseViewHolder>(R.layout.item_mine_tab, data) {
    override fun convert(helper: BaseViewHolder, item: MineTabs) {
        helper.setText(R.id.tv_tab_item, item.tabName + "(" + item.count + ")");
        // Both branches set a colour, so a recycled row never keeps the previous tab's colour.
        if (item.isChecked) {
            helper.setTextColor(R.id.tv_tab_item, mContext.getResources().getColor(R.color.c_007f6e));
        } else {
            helper.setTextColor(R.id.tv_tab_item, mContext.getResources().getColor(R.color.c_99));
        }
    }
}
