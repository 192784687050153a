/*
 * Lists referred customers in a RecyclerView with a single row layout. Each bind sets the item on
 * the binding, shows a top line on the first row and hides the bottom line on the last row. It
 * also attaches a click handler if a listener is set and loads the customer's icon with Glide.
 * setEventItemList swaps the data and redraws every row, so the first-row and last-row lines
 * follow the new list.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ReferralItemBinding;
import com.lanririo.com.service.retrofit.response.ReferralIdResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private List<ReferralIdResponse.CustomerUserModel> eventItemList;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;

    /**
     * The list may be null; getItemCount then reports zero rows.
     */
    public ReferralAdapter(Context context, List<ReferralIdResponse.CustomerUserModel> eventItemList) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventItemList;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be a valid index into eventItemList.
        final ReferralIdResponse.CustomerUserModel detail = eventItemList.get(position);
        final FinddEventHolder subViewHolder = (FinddEventHolder) holder;
        subViewHolder.bindTo(detail);
        // Both branches set the line because holders move between positions; VdsAgent is told of
        // each change.
        if (position == 0) {
            subViewHolder.mBinding.lineTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineTop, View.VISIBLE);
        } else {
            subViewHolder.mBinding.lineTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineTop, View.GONE);
        }

        // Example: with two rows, position 0 shows both lines and position 1 shows neither. With
        // one row, that row shows only the top line.
        if (position == getItemCount() - 1) {//最后一个，不显示底部分割线
            subViewHolder.mBinding.lineBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineBottom, View.GONE);
        } else {
            subViewHolder.mBinding.lineBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineBottom, View.VISIBLE);
        }
        // The handler is attached only when a listener was set before this bind. The position is
        // read back from the tag at click time, and 2 is always sent as the third argument.
        if (mOnItemClickListener != null) {
            final View inflate = subViewHolder.mBinding.itemClickLayout;
            inflate.setTag(position);
            inflate.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    int tag = (int) view.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, tag, 2);
                    }
                }
            });
        }
        // The placeholder and error image both show the default avatar, so a failed icon load
        // still fills the view. The target sets the bitmap directly on the image.
        Glide.with(mcontext).load(detail.customerIcon).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(subViewHolder.mBinding.itemLayoutImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        subViewHolder.mBinding.itemLayoutImg.setImageBitmap(resource);
                    }
                });
    }

    public void setEventItemList(List<ReferralIdResponse.CustomerUserModel> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    /**
     * Rows bound before this call have no handler until they are bound again.
     */
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Keeps the binding so onBindViewHolder can reach the row's lines, click area and icon view.
     */
    public static class FinddEventHolder extends RecyclerView.ViewHolder {
        private ReferralItemBinding mBinding;

        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup container) {
            ReferralItemBinding binding = ReferralItemBinding.inflate(inflater, container, false);
            return new FinddEventHolder(binding);
        }

        private FinddEventHolder(ReferralItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(ReferralIdResponse.CustomerUserModel detail) {
            mBinding.setData(detail);
            mBinding.executePendingBindings();//立即刷新绑定数据
        }
    }

}
