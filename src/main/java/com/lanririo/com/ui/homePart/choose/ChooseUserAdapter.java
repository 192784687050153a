/*
 * Binds each user bean into an item_search_user row: a check icon chosen from its checked flag, an
 * avatar loaded by Glide from the icon URL, and the name. The adapter only reads bean state;
 * ChooseUserActivity toggles the flags and asks for redraws.
 */
package com.lanririo.com.ui.homePart.choose;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.AtUserModel;

import java.util.List;

public class ChooseUserAdapter extends BaseQuickAdapter<AtUserModel.UserListBean, BaseViewHolder> {
    private int maxCount;
    public ChooseUserAdapter(List<AtUserModel.UserListBean> data,int maxCount) {
        super(R.layout.item_search_user, data);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, AtUserModel.UserListBean bean) {
        // Both branches set the icon because a recycled holder may still show the previous row's
        // state.
        if (bean.isChecked()) {
            helper.setImageResource(R.id.check,R.mipmap.icon_select);
        } else {
            helper.setImageResource(R.id.check,R.mipmap.icon_nor);
        }
        Glide.with(mContext).load(bean.getCustomerIcon()).into((RoundedImageView)helper.getView(R.id.roundIv));
        helper.setText(R.id.tv_name,bean.getCustomerName());
    }

    /**
     * Counts checked beans in the adapter's own data, the list given to the constructor, which
     * holds only the rows currently shown.
     */
    public int chooseCount(){
        int count = 0;
        for (AtUserModel.UserListBean bean :getData()){
            if (bean.isChecked()){
                count++;
            }
        }
        return count;
    }

}
