/*
 * Shows a RecyclerView list of AiteMeLogResponse.AtListBean entries, with each row inflated from
 * AtNoticeItemBinding. The list comes from a constructor or from setEventItemList, which swaps the
 * list and redraws every row. Register an OnItemTagClickListener before rows are bound, because
 * click handlers are attached only while that listener is non-null. For each row, onBindViewHolder
 * first gives the entry to the data binding. It then sets padding and visibility from the position
 * and the entry's fields, wires clicks that report the position and a code, and starts Glide loads
 * for the avatar and the moment picture.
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
import com.lanririo.com.databinding.AtNoticeItemBinding;
import com.lanririo.com.service.retrofit.model.AiteMeLogResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;

import java.util.List;

public class AtItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<AiteMeLogResponse.AtListBean> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;
    private int type;

    public AtItemAdapter(Context context, List<AiteMeLogResponse.AtListBean> popularArticles) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = popularArticles;

    }

    public AtItemAdapter(Context context, List<AiteMeLogResponse.AtListBean> popularArticles, int type) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = popularArticles;
        this.type = type;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder for it.
        return eventItemList == null ? 0 : eventItemList.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored and the cast in onBindViewHolder
        // always receives a CommentHolder.
        return CommentHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AiteMeLogResponse.AtListBean questionBean = eventItemList.get(position);
        // A null entry returns before the cast and the binding, so nothing on that row is touched.
        if(questionBean==null){
            return ;
        }
        final CommentHolder mholder = (CommentHolder) holder;
        mholder.bindTo(questionBean);
        // Only the first row gets an 8dp top gap. Other rows set padding back to zero because
        // holders are recycled, and a holder that once showed position 0 would otherwise keep the
        // gap.
        if(position==0){
            mholder.mBinding.allItemLayout.setPadding(0, AppUtils.dp2px(8), 0, 0);
        }else{
            mholder.mBinding.allItemLayout.setPadding(0, 0, 0, 0);
        }
        // The message view appears only when the entry has a non-null, non-empty comment id.
        // VdsAgent is then told about the same visibility change.
        if(questionBean.getCommentId() != null && !questionBean.getCommentId().isEmpty()){
            mholder.mBinding.itemMessage.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mholder.mBinding.itemMessage, View.VISIBLE);
        }else{
            mholder.mBinding.itemMessage.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mholder.mBinding.itemMessage, View.GONE);
        }
        if (mOnItemClickListener != null) {
            // The position is stored in the view's tag and read back when the view is clicked. The
            // handler reports the position from the latest bind of that view.
            mholder.mBinding.activeLayout.setTag(position);
            mholder.mBinding.activeLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        // Code 1 marks a click on the activity area. The avatar and content clicks
                        // below report code 0.
                        mOnItemClickListener.onItemClick(v, position,1);
                    }
                }
            });
            mholder.mBinding.userImage.setTag(position);
            mholder.mBinding.userImage.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position,0);
                    }
                }
            });
            mholder.mBinding.userContent.setTag(position);
            mholder.mBinding.userContent.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position,0);
                    }
                }
            });
        }

        // Writes the entry's creation time into txtCreateon through DataBindingHelper.
        DataBindingHelper.getDate_pengq(mholder.mBinding.txtCreateon, questionBean.getCreatedOn(), "");
        // Loads the avatar as a bitmap and caches it on disk with strategy ALL. The default avatar
        // image shows while the load is pending and again if it fails.
        Glide.with(mcontext).load(questionBean.getCustomerIcon()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(mholder.mBinding.userImage) {
                    @Override
                    protected void setResource(Bitmap resource) {

                        mholder.mBinding.userImage.setImageBitmap(resource);
                    }
                });
        // The visibility of imgActive depends only on getPhotoUrl. The picture drawn into it is
        // chosen separately below.
        if(TextUtils.isEmpty(questionBean.getPhotoUrl())){
            mholder.mBinding.imgActive.setVisibility(View.GONE);
        }else{
            mholder.mBinding.imgActive.setVisibility(View.VISIBLE);
        }
        String momentCover = questionBean.momentCover;

        if(!TextUtils.isEmpty(momentCover)){//视频
            mholder.mBinding.tagVideoplay.setVisibility(View.VISIBLE);
        }else{
            mholder.mBinding.tagVideoplay.setVisibility(View.GONE);
        }
        // A non-empty moment cover wins over getShowPhoto. For example, a cover "c.jpg" shows
        // "c.jpg" along with the play tag, while an empty cover falls back to getShowPhoto and
        // hides the tag.
        String momentPhoto = TextUtils.isEmpty(momentCover)?questionBean.getShowPhoto():momentCover;

        Glide.with(mcontext).load(momentPhoto).diskCacheStrategy(DiskCacheStrategy
                .ALL).placeholder(R.drawable.loading)
                .error(R.drawable.loading).into(mholder.mBinding.imgActive);
    }

    public void setEventItemList(List<AiteMeLogResponse.AtListBean> eventItemList) {
        // Replaces the list reference, not its contents, and rebinds every visible row.
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class CommentHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the row layout. onBindViewHolder reaches all child views through
         * it.
         */
        private AtNoticeItemBinding mBinding;

        public static CommentHolder create(LayoutInflater inflater, ViewGroup parent) {
            // Passing false for attachToParent leaves adding the view to RecyclerView.
            AtNoticeItemBinding mBinding = AtNoticeItemBinding.inflate(inflater, parent, false);
            return new CommentHolder(mBinding);
        }

        private CommentHolder(AtNoticeItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(AiteMeLogResponse.AtListBean questionBean) {
            mBinding.setData(questionBean);
            // Runs the binding expressions now instead of on the next frame. The row is then
            // filled before the adapter's own view changes run and before RecyclerView measures
            // it.
            mBinding.executePendingBindings();
        }
    }
}
