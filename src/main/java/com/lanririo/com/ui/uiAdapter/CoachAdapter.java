/*
 * Lists curriculum items as data-bound CoachItemBinding cards in a RecyclerView. After binding,
 * the card's image height is set to half of the screen width minus 32dp. If postUrl passes
 * SystemUtil.isURL the image is loaded with rounded top corners; otherwise a fixed loading
 * drawable is shown. Once a listener is set, a tap on the card reports its position with action
 * code 0.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.lanririo.com.R;
import com.lanririo.com.databinding.CoachItemBinding;
import com.lanririo.com.service.retrofit.response.NutritioncurriculumResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.sunfusheng.marqueeview.Utils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CoachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<NutritioncurriculumResponse.CurriculumItem> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;

    public CoachAdapter(Context context, List<NutritioncurriculumResponse.CurriculumItem> list) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = list;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        final NutritioncurriculumResponse.CurriculumItem interestBean = eventItemList.get(i);
        final FinddEventHolder mholder = (FinddEventHolder) holder;
        mholder.bindTo(interestBean);
        // Handlers are attached only if a listener is already set when the row is bound.
        if (mOnItemClickListener != null) {
            mholder.mBinding.itemClickLayout.setTag(i);
            mholder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The position is read from the tag at click time, so a recycled card reports
                    // the row it now shows.
                    int tagpostion = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tagpostion, 0);
                    }
                }
            });
        }
        ViewGroup.LayoutParams layoutParams = mholder.mBinding.itemLayoutImg.getLayoutParams();
        // Usable width is the screen width minus 32dp, and the image is made half that tall. For
        // example, on a 1080px screen where 32dp is 96px, (1080 - 96) / 2 = 492px.
        int mWidth = ScreenUtils.getWidth(mcontext) - Utils.dip2px(mcontext, 32);
        layoutParams.height = mWidth / 2;
        mholder.mBinding.itemLayoutImg.setLayoutParams(layoutParams);

        // Only a postUrl that passes isURL is loaded, rounded by 8dp on the top corners only;
        // anything else gets the static loading drawable.
        if (SystemUtil.isURL(interestBean.postUrl)) {
            mholder.mBinding.itemLayoutImg.setVisibility(View.VISIBLE);
            Glide.with(mholder.mBinding.itemLayoutImg.getContext())
                    .load(interestBean.postUrl)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .bitmapTransform(new RoundedCornersTransformation(mcontext,
                            AppUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP))
                    .into(mholder.mBinding.itemLayoutImg);
        } else {
            // This branch sets the drawable directly and leaves visibility as it is, while the URL
            // branch makes the image visible.
            mholder.mBinding.itemLayoutImg.setImageResource(R.drawable.loading);
        }

    }

    /**
     * Replaces the whole list and redraws every card.
     */
    public void setEventItemList(List<NutritioncurriculumResponse.CurriculumItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class FinddEventHolder extends RecyclerView.ViewHolder {

        private CoachItemBinding mBinding;

        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            CoachItemBinding mBinding = CoachItemBinding.inflate(inflater, parent, false);
            return new FinddEventHolder(mBinding);
        }

        private FinddEventHolder(CoachItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }


        /**
         * Pushes the item into the layout's data variable and runs pending bindings at once, so
         * the bound values are in place before onBindViewHolder changes the image.
         */
        public void bindTo(NutritioncurriculumResponse.CurriculumItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }
}
