/*
 * Shows BranchListResponse.BranchItem entries as rows whose picture size is set from the screen
 * width each time a row is bound. After handing the item to the data binding, onBindViewHolder
 * resizes the image and its frame, shows or hides the top and bottom divider lines by position,
 * attaches a click handler that reports code 2 when an OnItemTagClickListener is set, and loads
 * the item's postUrl with Glide. setEventItemList replaces the list and redraws every row.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.BranchItemBinding;
import com.lanririo.com.service.retrofit.model.BranchListResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<BranchListResponse.BranchItem> eventItemList;

    private OnItemTagClickListener mOnItemClickListener;

    public BranchAdapter(Context context, List<BranchListResponse.BranchItem> popularArticles) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = popularArticles;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return eventItemList == null ? 0 : eventItemList.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BranchListResponse.BranchItem questionBean = eventItemList.get(position);
        final FinddEventHolder mholder = (FinddEventHolder) holder;
        mholder.bindTo(questionBean);
        ViewGroup.LayoutParams layoutParams = mholder.mBinding.itemLayoutImg.getLayoutParams();

        // The image width is 31% of the screen width, and its height is 74% of that width. On a
        // 1080px screen, the width is (int)334.8 = 334 and the height is (int)247.16 = 247.
        int imgWidth = (int) (SystemUtil.getScreenWidth() * 0.31);
        layoutParams.height = (int) (imgWidth * 0.74);
        layoutParams.width = imgWidth;
        mholder.mBinding.itemLayoutImg.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParamsBg = mholder.mBinding.itemFramelayoutImg.getLayoutParams();
        // The surrounding frame takes the same size as the image, so the two stay aligned.
        layoutParamsBg.height =layoutParams.height;
        layoutParamsBg.width =layoutParams.width;
        mholder.mBinding.itemFramelayoutImg.setLayoutParams(layoutParamsBg);
        // The top line appears only on the first row, and the bottom line is hidden only on the
        // last row. A single-item list shows the top line and no bottom line.
        if(position==0){
            mholder.mBinding.lineTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.lineTop, View.VISIBLE);
        }else{
            mholder.mBinding.lineTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.lineTop, View.GONE);
        }
        if(position==getItemCount()-1){
            mholder.mBinding.lineBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.lineBottom, View.GONE);
        }else{
            mholder.mBinding.lineBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.lineBottom, View.VISIBLE);
        }
        if (mOnItemClickListener != null) {
            // The position is kept in the tag and read back at click time, and the click is
            // reported with code 2.
            mholder.mBinding.itemClickLayout.setTag(position);
            mholder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position,2);
                    }
                }
            });
        }
        // The context is taken from the image view. The picture is cached on disk with strategy
        // ALL, the loading drawable shows while pending or on error, and the image fades in when
        // it arrives.
        Glide.with(mholder.mBinding.itemLayoutImg.getContext()).load(questionBean.postUrl )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .crossFade()
                .into(mholder.mBinding.itemLayoutImg);
    }

    public void setEventItemList(List<BranchListResponse.BranchItem> eventItemList) {
        // Replaces the list reference and rebinds every row.
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class FinddEventHolder extends RecyclerView.ViewHolder {
        private BranchItemBinding mBinding;

        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            // The view is inflated without attaching it, so RecyclerView can add it itself.
            BranchItemBinding mBinding = BranchItemBinding.inflate(inflater, parent, false);
            return new FinddEventHolder(mBinding);
        }

        private FinddEventHolder(BranchItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(BranchListResponse.BranchItem questionBean) {
            mBinding.setData(questionBean);
            // Applies the binding at once so the row is filled before the sizing and visibility
            // changes in onBindViewHolder.
            mBinding.executePendingBindings();
        }
    }
}
