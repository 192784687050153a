/*
 * Shows TvListItem entries as full-width image rows whose height is half their width. Each row is
 * filled through ProductDefaultItemHolder's data binding, then resized, given a click listener and
 * loaded with info.pic. The clicked position travels as a view tag and reaches the
 * OnItemTagClickListener with type code 0.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.databinding.LivestreamItemBinding;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class LiveStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<TvListResponse.TvListItem> productItems;
    private Context mcontext;

    public LiveStreamAdapter(List<TvListResponse.TvListItem> productItems, Context context) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.productItems = productItems;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ProductDefaultItemHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TvListResponse.TvListItem info = productItems.get(position);
        ProductDefaultItemHolder basicsHolder = (ProductDefaultItemHolder) holder;
        basicsHolder.bindTo(info);
        //控制图片的宽高比为2:1
        ViewGroup.LayoutParams lp = basicsHolder.mBinding.itemLayoutImg.getLayoutParams();
        // Width is the screen width less 12 dp on each side, and height is half of that. On a 1080
        // px screen where 12 dp is 36 px, the image is 1008 wide and 504 high. The cast truncates,
        // so a width of 1007 gives 503.
        lp.width = SystemUtil.getScreenWidth()-AppUtils.dp2px(12)*2;
        lp.height = (int) (lp.width*0.5);
        basicsHolder.mBinding.itemLayoutImg.setLayoutParams(lp);

        View itemClickLayout=basicsHolder.mBinding.itemClickLayout;
        // A listener is attached only if one was set before this bind. The tag keeps the position
        // this row was bound at.
        if (null != mOnItemClickListener) {
            itemClickLayout.setTag(position);
            itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    final int pos = (int) v.getTag();
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, pos, 0);
                    }
                }
            });
        }
        // The image load comes last, after the view has its final size.
        DataBindingHelper.setImageViewDownload(basicsHolder.mBinding.itemLayoutImg,info.pic);
    }

    @Override
    public int getItemCount() {
        return this.productItems == null ? 0 : this.productItems.size();
    }

    public static class ProductDefaultItemHolder extends RecyclerView.ViewHolder {
        private LivestreamItemBinding mBinding;

        public static ProductDefaultItemHolder create(LayoutInflater mLayoutInflater, ViewGroup parent) {
            LivestreamItemBinding binding = LivestreamItemBinding.inflate(mLayoutInflater, parent, false);
            return new ProductDefaultItemHolder(binding);
        }

        private ProductDefaultItemHolder(LivestreamItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the layout expressions at once instead of on the next
         * frame.
         */
        public void bindTo(TvListResponse.TvListItem obj) {
            mBinding.setData(obj);
            mBinding.executePendingBindings();
        }

    }

    public OnItemTagClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Replaces the list, which may be null and then shows as empty, and redraws every row.
     */
    public void setProductItems(List<TvListResponse.TvListItem> productItems) {
        this.productItems = productItems;
        this.notifyDataSetChanged();
    }
}
