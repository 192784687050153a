/*
 * Shows a list of FunctionItem entries, each bound through PersonalFunctionItemBinding by
 * HomeEventHolder. On bind, a row shows either a top or a bottom divider according to its hasTop
 * flag, and Glide loads its icon as a static bitmap. If a listener is set, a tap reports the row
 * position together with the adapter's fromType. setEventItemList replaces the list and redraws
 * every row.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.PersonalFunctionItemBinding;
import com.lanririo.com.service.retrofit.response.MemberInfoResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

/**
 * 个人中心 功能
 */

public class PersonalFuncationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<MemberInfoResponse.FunctionItem> eventItemList;
    private Context mcontext;
    private OnItemTagClickListener mOnItemClickListener;
    /**
     * Passed unchanged as the third argument of each item click and read at tap time, so a later
     * setFromType also affects rows already bound. Defaults to 0.
     */
    private int fromType = 0;


    public PersonalFuncationAdapter(Context context, List<MemberInfoResponse.FunctionItem> eventItemList) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventItemList;

    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return HomeEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MemberInfoResponse.FunctionItem item = eventItemList.get(position);
        final HomeEventHolder homeHolder = (HomeEventHolder) holder;
        homeHolder.bindTo(item);

        // The tap listener is attached only if one is already set when the row binds. Setting it
        // later reaches a row only once that row binds again.
        if (mOnItemClickListener != null) {
            View itemClickLayout = homeHolder.mBinding.itemClickLayout;
            // The position is stored on the view and read back from its tag when tapped.
            itemClickLayout.setTag(position);
            itemClickLayout.setOnClickListener(new OnDoubleClickListener() {

                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, getFromType());
                    }
                }
            });
        }

        // When hasTop equals 1, the top divider shows and the bottom one is hidden; any other
        // value does the reverse, so exactly one divider is visible.
        if (item.hasTop == 1) {
            View diverTopView = homeHolder.mBinding.diverTopView;
            diverTopView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(diverTopView, View.VISIBLE);
            LinearLayout diverBottomView = homeHolder.mBinding.diverBottomView;
            diverBottomView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) diverBottomView, View.GONE);
        } else {
            homeHolder.mBinding.diverBottomView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) homeHolder.mBinding.diverBottomView, View.VISIBLE);
            homeHolder.mBinding.diverTopView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.diverTopView, View.GONE);
        }

        // Loads the icon as a bitmap with full disk caching and shows the loading drawable while
        // waiting and on failure. The custom target only sets the bitmap on the image view.
        Glide.with(mcontext)
                .load(item.icon)
                .asBitmap()//asBitmap 加载静态图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(new BitmapImageViewTarget(homeHolder.mBinding.itemLableImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        homeHolder.mBinding.itemLableImage.setImageBitmap(resource);
                    }
                });

    }

    public void setEventItemList(List<MemberInfoResponse.FunctionItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static class HomeEventHolder extends RecyclerView.ViewHolder {
        public static HomeEventHolder create(LayoutInflater inflater, ViewGroup group) {
            PersonalFunctionItemBinding binding = PersonalFunctionItemBinding.inflate(inflater, group, false);
            return new HomeEventHolder(binding);
        }

        private PersonalFunctionItemBinding mBinding;

        private HomeEventHolder(PersonalFunctionItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the new item at once instead of on the next frame.
         */
        public void bindTo(MemberInfoResponse.FunctionItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
