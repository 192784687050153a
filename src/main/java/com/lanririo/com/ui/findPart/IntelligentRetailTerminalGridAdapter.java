/*
 * An adapter binds items into the two-column grid used for style 1 sections. Each item's picture
 * is loaded into iv_item with Glide, and a 4dp gap is added on the side facing the other column.
 * Positions 0 and 1 show iv_red according to RedMessageDao flags, the same flags the fragment
 * clears on click.
 */
package com.lanririo.com.ui.findPart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanririo.com.R;
import com.lanririo.com.db.RedMessageDao;
import com.lanririo.com.service.retrofit.response.IntelligentRetailTerminalBean;
import com.lanririo.com.utils.AppUtils;

import java.util.List;

public class IntelligentRetailTerminalGridAdapter extends BaseQuickAdapter<IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean, BaseViewHolder> {

    public IntelligentRetailTerminalGridAdapter(
            List<IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean> data) {
        super(R.layout.item_intelligent_retail_terminal, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,
            IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean item) {
        ImageView imageView = holder.getView(R.id.iv_item);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)imageView.getLayoutParams();
        // In a two-column grid even positions are the left column, so they get 4dp on the right;
        // odd ones get 4dp on the left. For example, position 3 gets left 4dp and right 0. Top and
        // bottom margins are kept.
        if(holder.getLayoutPosition() % 2 == 0) {
            layoutParams.setMargins(0,layoutParams.topMargin, AppUtils.dp2px(4),layoutParams.bottomMargin);
        }else {
            layoutParams.setMargins(AppUtils.dp2px(4),layoutParams.topMargin, 0,layoutParams.bottomMargin);
        }

        imageView.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.getPic()).into(imageView);

        ImageView imageViewRed = holder.getView(R.id.iv_red);
        // Only positions 0 and 1 have a flag, matching the grid click handler in
        // IntelligentRetailTerminalFragment.
        if(holder.getLayoutPosition() == 0) {
            //第三方红点
            if (RedMessageDao.getThirdRed("is_comingopen1")) {
                imageViewRed.setVisibility(View.VISIBLE);
            }else {
                imageViewRed.setVisibility(View.GONE);
            }
        }else  if(holder.getLayoutPosition() == 1) {
            //第三方红点
            if (RedMessageDao.getThirdRed("is_comingopen2")) {
                imageViewRed.setVisibility(View.VISIBLE);
            }else {
                imageViewRed.setVisibility(View.GONE);
            }
        }
    }
}
