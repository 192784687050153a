/*
 * Lists message channels in a RecyclerView with one row layout, binding each channel model to its
 * row through data binding and loading the channel icon with Glide. Row taps go to the
 * OnItemTagClickListener with the row position. The click is wired only during binding, so a
 * listener set through setmOnItemClickListener reaches rows only when they are next bound.
 * setEventItemList swaps the list and refreshes every row.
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
import com.lanririo.com.R;
import com.lanririo.com.databinding.MessagechannelItemBinding;
import com.lanririo.com.service.retrofit.response.MessageChannelResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class MessageChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<MessageChannelResponse.MessageChannelModel> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;

    public MessageChannelAdapter(Context context, List<MessageChannelResponse.MessageChannelModel> eventDetails) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventDetails;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return eventItemList == null?0:eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChannelHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageChannelResponse.MessageChannelModel eventItemModel = eventItemList.get(position);
        // A null channel is skipped and the holder's views are not touched.
        if (eventItemModel==null)return;

        final ChannelHolder mholder = (ChannelHolder) holder;
        mholder.bindTo(eventItemModel);

        // The click view is wired only if a listener exists at bind time; otherwise the row keeps
        // whatever listener it had before.
        if (mOnItemClickListener!=null){
            View itemClickView = mholder.mBinding.itemClickLayout;
            // The row position is stored on the view and read back in the click.
            itemClickView.setTag(position);
            itemClickView.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int postion = (int) v.getTag();
                    // Checked again because the field can be set to null after the row was bound.
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v,postion,0);
                    }
                }
            });
        }

        // Decodes the icon as a bitmap with disk caching, using the loading drawable as both
        // placeholder and error image.
        Glide.with(mcontext)
                .load(eventItemModel.getChannelIcon())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(new BitmapImageViewTarget(mholder.mBinding.channelImage) {
                    // Puts the decoded bitmap straight onto channelImage, the same view this
                    // target wraps.
                    @Override
                    protected void setResource(Bitmap resource) {
                        mholder.mBinding.channelImage.setImageBitmap(resource);
                    }

                });
    }

    public void setEventItemList(List<MessageChannelResponse.MessageChannelModel> eventDetails) {
        this.eventItemList = eventDetails;
        // Every row is rebound, which also rewires the click views against the current listener.
        notifyDataSetChanged();
    }


    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class ChannelHolder extends RecyclerView.ViewHolder {

        public static ChannelHolder create(LayoutInflater inflater, ViewGroup parent) {
            MessagechannelItemBinding binding = MessagechannelItemBinding.inflate(inflater,parent, false);
            return new ChannelHolder(binding);
        }

        private MessagechannelItemBinding mBinding;

        private ChannelHolder(MessagechannelItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * executePendingBindings applies the new model at once, so the row does not keep the
         * previous channel's values until the next frame.
         */
        public void bindTo(MessageChannelResponse.MessageChannelModel item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }

    }

}
