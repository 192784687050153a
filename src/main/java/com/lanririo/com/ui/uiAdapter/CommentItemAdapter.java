/*
 * Shows comments on posts as RecyclerView rows, or likes when type is 1, each row bound to a
 * CommentItemBinding and then adjusted by hand. After binding, the adapter sets first-row padding,
 * sets reply visibility and the like text from type, and wires four click targets. Each of these
 * targets reports the row position and a target code to one OnItemTagClickListener. The adapter
 * then formats the creation date and loads the avatar and the post image with Glide. The post
 * image is the moment cover when there is one and otherwise the item's show photo, and a
 * video-play tag appears only when a cover exists.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.CommentItemBinding;
import com.lanririo.com.service.retrofit.response.CommentTabResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;

import java.util.List;

public class CommentItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<CommentTabResponse.CommentItem> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;
    /**
     * Row mode is fixed at construction. 1 hides the reply button and fills in like text; any
     * other value shows the reply button, including the default 0 from the two-argument
     * constructor.
     */
    private int type;

    public CommentItemAdapter(Context context, List<CommentTabResponse.CommentItem> workItemList) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = workItemList;
    }

    public CommentItemAdapter(Context context, List<CommentTabResponse.CommentItem> workItemList, int type) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = workItemList;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommentHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommentTabResponse.CommentItem item = eventItemList.get(position);
        // A null entry returns early and leaves the recycled holder showing whatever it displayed
        // last.
        if(item == null)
            return;

        final CommentHolder mholder = (CommentHolder) holder;
        mholder.bindTo(item);
        // Only the first row gets the 8dp top gap. The else branch resets padding because a holder
        // used at position 0 may be reused further down the list.
        if (position == 0) {
            mholder.mBinding.allItemLayout.setPadding(0, AppUtils.dp2px(8), 0, 0);
        } else {
            mholder.mBinding.allItemLayout.setPadding(0, 0, 0, 0);
        }

        final View txtReply = mholder.mBinding.txtReply;
        //点过赞的页面
        if(type == 1){
            // Each visibility change here is also passed to VdsAgent with the same value.
            txtReply.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(txtReply, View.GONE);
            // The fixed like text is set after bindTo has already run executePendingBindings, so
            // it is not overwritten by the binding. A non-empty comment keeps whatever text the
            // binding left in itemMessage.
            if(TextUtils.isEmpty(item.comment)){
                mholder.mBinding.itemMessage.setText("赞了这条动态");
            }
        } else{
            txtReply.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(txtReply, View.VISIBLE);
        }
        // The third argument is a target code: 2 for reply, 1 for the post area, 0 for the avatar
        // or user content. Each handler reads the position from its view's tag when clicked.
        // Without a listener, no handlers are attached here.
        if (mOnItemClickListener != null) {
            txtReply.setTag(position);
            txtReply.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 2);
                    }
                }
            });
            View activeLayout = mholder.mBinding.activeLayout;
            activeLayout.setTag(position);
            activeLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 1);
                    }
                }
            });
            View userImage = mholder.mBinding.userImage;
            userImage.setTag(position);
            userImage.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 0);
                    }
                }
            });
            View userContent = mholder.mBinding.userContent;
            userContent.setTag(position);
            userContent.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 0);
                    }
                }
            });
        }
        DataBindingHelper.getDate_pengq(mholder.mBinding.txtCreateon, item.createdOn, "");

        // 头像
        Glide.with(mcontext).load(item.customerIcon).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(mholder.mBinding.userImage) {
            // Loads the avatar as a bitmap with full disk caching and shows img_touxiang while
            // loading and on failure; setResource puts the decoded bitmap straight into userImage.
            @Override
            protected void setResource(Bitmap resource) {
                mholder.mBinding.userImage.setImageBitmap(resource);
            }
        });
        // Visibility follows photoUrl, while the image loaded below may come from momentCover or
        // from getShowPhoto.
        if (TextUtils.isEmpty(item.photoUrl)) {
            mholder.mBinding.imgActive.setVisibility(View.GONE);
        } else {
            mholder.mBinding.imgActive.setVisibility(View.VISIBLE);
        }
        String coverUrl = item.momentCover;
        if (!TextUtils.isEmpty(coverUrl)) {  // 自已有封面的先设封面
            mholder.mBinding.tagVideoplay.setVisibility(View.VISIBLE);
        } else {
            mholder.mBinding.tagVideoplay.setVisibility(View.GONE);
        }
        String url;
        // An empty momentCover loads whatever getShowPhoto() returns; any non-empty momentCover is
        // used no matter what photos the item has.
        url = TextUtils.isEmpty(coverUrl) ? item.getShowPhoto() : coverUrl;
        // The loading drawable serves as both placeholder and error image, with full disk caching.
        Glide.with(mcontext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.loading).error(R.drawable.loading).into(mholder.mBinding.imgActive);
    }


    /**
     * Holder wrapping CommentItemBinding. bindTo flushes the binding at once, so the manual view
     * changes made in onBindViewHolder come after it.
     */
    public static class CommentHolder extends RecyclerView.ViewHolder {
        private CommentItemBinding mBinding;

        public static CommentHolder create(LayoutInflater inflater, ViewGroup parent) {
            CommentItemBinding dataBinding = CommentItemBinding.inflate(inflater, parent, false);
            return new CommentHolder(dataBinding);
        }

        private CommentHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(CommentTabResponse.CommentItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Replaces the list reference and redraws all rows; null gives an empty list.
     */
    public void setEventItemList(List<CommentTabResponse.CommentItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
