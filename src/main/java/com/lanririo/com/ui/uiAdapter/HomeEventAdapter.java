/*
 * Feeds a RecyclerView of home-screen event cards from a list of EventInfo. Each holder wraps an
 * inflated HomeEventItemBinding. onBindViewHolder sets the holder's data, optionally wires a
 * click, and sizes and loads the event image. Clicks are not handled here: they go back to the
 * caller through OnItemTagClickListener with the row position and the tag 2.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.lanririo.com.databinding.HomeEventItemBinding;
import com.lanririo.com.service.retrofit.response.EventListModel;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.sunfusheng.marqueeview.Utils;

import java.util.List;

public class HomeEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private List<EventListModel.EventInfo> eventItemList;
    private Context mcontext;
    private OnItemTagClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private int type;

    public HomeEventAdapter(Context context, List<EventListModel.EventInfo> list) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        eventItemList = list;
    }

    /**
     * Same as the two-argument constructor, but also stores type.
     */
    public HomeEventAdapter(Context context, List<EventListModel.EventInfo> list, int type) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        eventItemList = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        HomeEventHolder eventHolder = HomeEventHolder.create(mLayoutInflater, viewGroup);
        return eventHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final EventListModel.EventInfo item = eventItemList.get(position);
        HomeEventHolder eventHolder = (HomeEventHolder) holder;
        eventHolder.bindTo(item);
        if (mOnItemClickListener != null) {
            View itemView = eventHolder.mBinding.itemClickLayout;
            // The bind-time position is kept on the clickable view and read back in the handler.
            itemView.setTag(position);
            itemView.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    int pos = (int) view.getTag();
                    // Checked again at click time because setmOnItemClickListener may have set it
                    // to null after binding.
                    if (mOnItemClickListener != null) {
                        // In this adapter the third argument is 2 on every click.
                        mOnItemClickListener.onItemClick(view, pos, 2);
                    }
                }
            });
        }
        ViewGroup.LayoutParams itemLayoutParams = eventHolder.mBinding.itemLayoutImg.getLayoutParams();
        // The height is half of the screen width minus 32 dp. For example, on a 1080 px screen
        // where 32 dp is 96 px, (1080 - 96) / 2 = 492 px. Only the height is set; the width comes
        // from the layout.
        itemLayoutParams.height = (ScreenUtils.getWidth(mcontext) - Utils.dip2px(mcontext, 32)) / 2;
        eventHolder.mBinding.itemLayoutImg.setLayoutParams(itemLayoutParams);
        DataBindingHelper.setImageViewDownload(eventHolder.mBinding.itemLayoutImg, item.eventImgUrl);

    }

    /**
     * Keeps the given list itself and redraws every row; null empties the list.
     */
    public void setEventItemList(List<EventListModel.EventInfo> list) {
        this.eventItemList = list;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class HomeEventHolder extends RecyclerView.ViewHolder {
        private HomeEventItemBinding mBinding;

        public static HomeEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            HomeEventItemBinding binding = HomeEventItemBinding.inflate(inflater, parent, false);
            HomeEventHolder holder = new HomeEventHolder(binding);
            return holder;
        }

        private HomeEventHolder(@NonNull HomeEventItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(EventListModel.EventInfo item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }

    }

}
