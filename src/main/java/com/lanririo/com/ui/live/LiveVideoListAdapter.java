/*
 * Adapter that shows a list of VideoItem rows in a RecyclerView, each row bound through the
 * generated LiveVideoItemBinding. onCreateViewHolder inflates a FinddEventHolder. onBindViewHolder
 * binds the item, sets the separator lines by position, picks the like icon and loads the cover
 * image. Taps on the row and on its like area are reported to one OnItemTagClickListener with a
 * position and a type code. The list is held by reference and replaced through setEventItemList,
 * which redraws every row.
 */
package com.lanririo.com.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.LiveVideoItemBinding;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class LiveVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so no position is ever bound.
     */
    private List<VideoItem> eventItemList;
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;

    public LiveVideoListAdapter(Context  mcontext, List<VideoItem> eventItemList) {
        this.mcontext = mcontext;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = eventItemList;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is ignored and the cast in
        // onBindViewHolder always succeeds.
        return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VideoItem item = eventItemList.get(position);
        FinddEventHolder finddHolder = (FinddEventHolder) holder;
        finddHolder.bindTo(item);
        if (position == 0) {
            finddHolder.mBinding.lineTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(finddHolder.mBinding.lineTop, View.VISIBLE);
        } else {
            finddHolder.mBinding.lineTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(finddHolder.mBinding.lineTop, View.VISIBLE);
        }
        // The last row (position size - 1) hides both divider lines, and other rows show diverLine
        // only; with three items, position 2 hides its divider.
        if (position == getItemCount() - 1) {
            finddHolder.mBinding.diverLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(finddHolder.mBinding.diverLine, View.GONE);
            finddHolder.mBinding.diverLine1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(finddHolder.mBinding.diverLine1, View.GONE);
        } else {
            finddHolder.mBinding.diverLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(finddHolder.mBinding.diverLine, View.VISIBLE);
            finddHolder.mBinding.diverLine1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(finddHolder.mBinding.diverLine1, View.GONE);
        }
        // islikeed 0 means not liked, and any other value, not only 1, shows the liked icon.
        if(item.islikeed==0){
            finddHolder.mBinding.dianzImgItem.setImageResource(R.mipmap.icon_dianz);
        }else{
            finddHolder.mBinding.dianzImgItem.setImageResource(R.mipmap.icon_dianzed);
        }
        // Handlers are attached only if a listener is already set at bind time, so rows bound
        // before setmOnItemClickListener get no handler until they are bound again.
        if (mOnItemClickListener != null) {
            // The position is stored in the view's tag and read back on click, so the click
            // reports the position from bind time.
            finddHolder.mBinding.itemClickLayout.setTag(position);
            finddHolder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        // Type code 1 reports a tap on the whole row.
                        mOnItemClickListener.onItemClick(v, position, 1);
                    }
                }
            });
            finddHolder.mBinding.dianzLayout.setTag(position);
            finddHolder.mBinding.dianzLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        // Type code 2 reports a tap on the like area.
                        mOnItemClickListener.onItemClick(v, position, 2);
                    }
                }
            });
        }

        DataBindingHelper.setImageViewDownload(finddHolder.mBinding.itemLayoutImg, item.CoverURL);
    }

    public void setEventItemList(List<VideoItem> eventItemList) {
        this.eventItemList = eventItemList;
        // Rebinds all rows because the whole list is replaced and no per-item change is computed.
        notifyDataSetChanged();
    }
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class FinddEventHolder extends RecyclerView.ViewHolder {
        private LiveVideoItemBinding mBinding;
        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup container) {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            LiveVideoItemBinding binding = LiveVideoItemBinding.inflate(inflater, container, false);
            return new FinddEventHolder(binding);
        }

        private FinddEventHolder(LiveVideoItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(VideoItem bean) {
            mBinding.setData(bean);
            // Applies the binding now, so the row shows the new item before onBindViewHolder
            // returns rather than on the next frame.
            mBinding.executePendingBindings();
        }

    }
}
