/*
 * An adapter binds items into the single-column list used for style 0 sections. It loads each
 * item's picture into iv_item with Glide and sets iv_red from the flag for that position. It
 * shares its item layout with the grid adapter.
 */
package com.lanririo.com.ui.findPart;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanririo.com.R;
import com.lanririo.com.db.RedMessageDao;
import com.lanririo.com.service.retrofit.response.IntelligentRetailTerminalBean;

import java.util.List;

public class IntelligentRetailTerminalListAdapter extends BaseQuickAdapter<IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean, BaseViewHolder> {

	public IntelligentRetailTerminalListAdapter(List<IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean> data) {
		super(R.layout.item_intelligent_retail_terminal, data);
	}

	/**
	 * Runs on every bind, including the rebind from notifyItemChanged after a click. The flag is
	 * reread then, so a just-cleared dot disappears.
	 */
	@Override protected void convert(BaseViewHolder holder, IntelligentRetailTerminalBean.StyleFunctionListBean.FunctionListBean item) {
		ImageView imageView = holder.getView(R.id.iv_item);
		Glide.with(mContext).load(item.getPic()).into(imageView);

		ImageView imageViewRed = holder.getView(R.id.iv_red);
		// Flags for positions 0 to 2 must match those cleared by the click handler in
		// IntelligentRetailTerminalFragment. Later positions hide iv_red.
		if(holder.getLayoutPosition() == 0) {
			//第三方红点
			if (RedMessageDao.getThirdRed("is_customer")) {
				imageViewRed.setVisibility(View.VISIBLE);
			}else {
				imageViewRed.setVisibility(View.GONE);
			}
		}else  if(holder.getLayoutPosition() == 1) {
			//第三方红点
			if (RedMessageDao.getThirdRed("is_shareproduct")) {
				imageViewRed.setVisibility(View.VISIBLE);
			}else {
				imageViewRed.setVisibility(View.GONE);
			}
		}else  if(holder.getLayoutPosition() == 2) {
			//第三方红点
			if (RedMessageDao.getThirdRed("is_shop")) {
				imageViewRed.setVisibility(View.VISIBLE);
			}else {
				imageViewRed.setVisibility(View.GONE);
			}
		}else {
			imageViewRed.setVisibility(View.GONE);
		}


	}
}
