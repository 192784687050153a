/*
 * Binds label items to a one-text row. Every label gets its name and the same text color, and only
 * the background changes, to the highlighted stroke when the item's isSelected flag is set. A row
 * therefore shows whatever isSelected holds when it is bound.
 */
package com.lanririo.com.ui.findPart;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.LabelListResponse;

import java.util.List;

public class DynamicLabelAdapter extends BaseQuickAdapter<LabelListResponse.LabelItem, BaseViewHolder> {
    public DynamicLabelAdapter(List<LabelListResponse.LabelItem> list) {
        super(R.layout.dynamic_item_label, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelListResponse.LabelItem labelItem) {
        helper.setText(R.id.label,labelItem.labelName);
        helper.setTextColor(R.id.label,mContext.getResources().getColor(R.color.tab_text_sel));
        if(labelItem.isSelected){
            helper.setBackgroundRes(R.id.label,R.drawable.bg_label_hl_stroke_r4);
        }else{
            helper.setBackgroundRes(R.id.label,R.drawable.bg_label_stroke_r4);
        }
    }
}
