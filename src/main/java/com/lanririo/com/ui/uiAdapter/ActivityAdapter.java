/*
 * Shows activity entries as full-width picture cards in a RecyclerView. The fromType fixed at
 * construction picks the row style: 1 shows one cover overlay and sets the top spacer height by
 * position, and any other value shows the other overlay. Each bind sizes the picture area from the
 * screen width and loads the picture with Glide. When a click callback is set, each bind also
 * wires it to report the row position.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityItemBinding;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SunshineModuleResponse.ActivityItem> eventItemList;
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    /**
     * Set only in the constructor, so every row of one adapter uses the same style.
     */
    private int fromType;

    public ActivityAdapter(Context context, List<SunshineModuleResponse.ActivityItem> list, int fromType) {
        this.mcontext = context;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = list;
        this.fromType = fromType;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return HomeEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SunshineModuleResponse.ActivityItem itemDetail = eventItemList.get(position);
        ((HomeEventHolder) holder).bindTo(itemDetail);
        if (fromType == 1) {
            ((HomeEventHolder) holder).mBinding.type1CoverView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((HomeEventHolder) holder).mBinding.lineTop.getLayoutParams();
            // Both branches write the height because a recycled holder may still carry the value
            // set for another position. The first row gets dp2px(8) and all others dp2px(10).
            if (position == 0) {
                layoutParams.height = AppUtils.dp2px(8);
                ((HomeEventHolder) holder).mBinding.lineTop.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = AppUtils.dp2px(10);
                ((HomeEventHolder) holder).mBinding.lineTop.setLayoutParams(layoutParams);
            }
        } else {
            ((HomeEventHolder) holder).mBinding.typeCoverView.setVisibility(View.VISIBLE);
        }

        // The picture keeps a 2:1 ratio: its width is the screen width less dp2px(24), and its
        // height is half of that. For a 1080 px screen where dp2px(24) gives 72, the width is 1008
        // and the height 504; the cast to int drops any fraction.
        ViewGroup.LayoutParams layoutParams = ((HomeEventHolder) holder).mBinding.itemLayoutImg.getLayoutParams();
        int width = SystemUtil.getScreenWidth() - AppUtils.dp2px(24);
        layoutParams.height = (int) (width * 0.5);
        layoutParams.width = width;
        ((HomeEventHolder) holder).mBinding.itemLayoutImg.setLayoutParams(layoutParams);

        // The listener is attached only if one was set before this bind; setting it later takes
        // effect as rows are rebound.
        if (mOnItemClickListener != null) {
            ((HomeEventHolder) holder).mBinding.itemClickLayout.setTag(position);
            ((HomeEventHolder) holder).mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The position is read from the tag at click time, so it is the position this
                    // row was last bound to; the third argument is always 1 here.
                    int index = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, index, 1);
                    }
                }
            });
        }
        // The context comes from the image view itself. The placeholder shows while loading, and
        // the same image replaces a failed load.
        Glide.with(((HomeEventHolder) holder).mBinding.itemLayoutImg.getContext())
                .load(itemDetail.picUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.shop_default)
                .error(R.mipmap.shop_default)
                .crossFade()
                .into(((HomeEventHolder) holder).mBinding.itemLayoutImg);
    }


    public void setEventItemList(List<SunshineModuleResponse.ActivityItem> list) {
        this.eventItemList = list;
        notifyDataSetChanged();
    }


    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class HomeEventHolder extends RecyclerView.ViewHolder {
        private ActivityItemBinding mBinding;

        public static HomeEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            ActivityItemBinding binding = ActivityItemBinding.inflate(inflater, parent, false);
            return new HomeEventHolder(binding);
        }

        private HomeEventHolder(ActivityItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(SunshineModuleResponse.ActivityItem detail) {
            mBinding.setDetail(detail);
            mBinding.executePendingBindings();
        }
    }
}
