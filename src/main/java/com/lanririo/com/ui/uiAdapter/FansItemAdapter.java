/*
 * Shows a list of users who followed the current user, one FansItem per RecyclerView row. Each row
 * has an avatar loaded with Glide, a name styled with spans, a time text and a follow button. A
 * null entry collapses its row to zero height and hides it. A non-null entry restores the height
 * captured when the holder was created, which lets the list keep placeholder slots without drawing
 * them. Taps on the avatar and content report 0 to the listener, and taps on the follow button
 * report 1.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FansItemBinding;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;

import java.util.List;

public class FansItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<FansTabResponse.FansItem> eventItemList;
    private Context mcontext;

    public FansItemAdapter(Context context, List<FansTabResponse.FansItem> list) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        eventItemList = list;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // One holder type serves every row, so viewType is not consulted.
        holder = FansHolder.create(mLayoutInflater, parent);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FansTabResponse.FansItem detail = eventItemList.get(position);
        final FansHolder mholder = (FansHolder) holder;
        // Null entries are hidden and take no height.
        if (detail == null) {
            // Height and visibility are changed together, and VdsAgent is told of each visibility
            // change right after setVisibility.
            mholder.itemView.getLayoutParams().height = 0;
            mholder.itemView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.itemView, View.GONE);
            return;
        }
        // Restores the inflated height saved in FansHolder, because a recycled holder may have
        // been collapsed to 0 by a null entry.
        mholder.itemView.getLayoutParams().height = mholder.mHeight;
        mholder.itemView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mholder.itemView, View.VISIBLE);
        mholder.bindTo(detail);
        // Only the first row gets top padding; other rows reset it to 0, so a recycled former
        // first row loses that padding.
        if (position == 0) {  //设定headItem
            ((FansHolder) holder).mBinding.allItemLayout.setPadding(0, AppUtils.dp2px(8), 0, 0);
        } else {
            ((FansHolder) holder).mBinding.allItemLayout.setPadding(0, 0, 0, 0);
        }
        // Compares the signed-in user's code with the row's customerCode. INVISIBLE, rather than
        // GONE, hides the follow button while keeping its space in the layout.
        if (MyApplication.getContext().mUser.getUserCode().equals(detail.customerCode)) {
            mholder.mBinding.txtFollow.setVisibility(View.INVISIBLE);   //如果是本人发的
            VdsAgent.onSetViewVisibility(mholder.mBinding.txtFollow, View.INVISIBLE);
        } else {
            mholder.mBinding.txtFollow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.txtFollow, View.VISIBLE);
        }

        // The avatar, the content area and the follow button each carry the position in their tag
        // and read it at click time, so reused views report the row they show now.
        if (mOnItemClickListener != null) {
            mholder.mBinding.userImage.setTag(position);
            mholder.mBinding.userImage.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tag = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tag, 0);
                    }
                }
            });
            mholder.mBinding.itemContent.setTag(position);
            mholder.mBinding.itemContent.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tag = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tag, 0);
                    }
                }
            });
            mholder.mBinding.txtFollow.setTag(position);
            mholder.mBinding.txtFollow.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tag = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tag, 1);
                    }
                }
            });
        }

        // The three spans cover exactly the customer name, from index 0 to its length. For a name
        // of length 3, indexes 0 to 2 are colored, enlarged and centered, and the appended text
        // keeps its default style.
        SpannableString spannableString = new SpannableString(detail.customerName + "   关注了你");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#72b331"));
        spannableString.setSpan(colorSpan, 0, detail.customerName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.25f);//1.25倍大小的字体
        spannableString.setSpan(sizeSpan, 0, detail.customerName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AlignmentSpan alignmentSpan = new AlignmentSpan() {
            @Override
            public Layout.Alignment getAlignment() {
                return Layout.Alignment.ALIGN_CENTER;
            }
        };
        spannableString.setSpan(alignmentSpan, 0, detail.customerName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        mholder.mBinding.itemNameTxt.setText(spannableString);
        // Formats createdOn into itemShowtime; the third argument is passed as an empty string.
        DataBindingHelper.getDate_pengq(mholder.mBinding.itemShowtime, detail.createdOn, "");
        // Loads the avatar as a bitmap cached on disk, showing the same placeholder image while
        // loading and on failure. The custom target sets the bitmap on userImage directly.
        Glide.with(mcontext).load(detail.customerIcon).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(mholder.mBinding.userImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        mholder.mBinding.userImage.setImageBitmap(resource);
                    }
                });

    }

    /**
     * Replaces the list reference and refreshes every row; the list may contain null entries,
     * which are shown as collapsed rows.
     */
    public void setEventItemList(List<FansTabResponse.FansItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    private OnItemTagClickListener mOnItemClickListener;

    /**
     * Click handlers are only attached while binding, so the listener must be set before rows are
     * bound to take effect on them.
     */
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Holds the row binding and the row height taken from the inflated layout params, used to undo
     * the zero-height collapse.
     */
    public static class FansHolder extends RecyclerView.ViewHolder {
        private FansItemBinding mBinding;
        private final int mHeight;

        public static FansHolder create(LayoutInflater inflater, ViewGroup parent) {
            FansItemBinding itemBinding = FansItemBinding.inflate(inflater, parent, false);
            return new FansHolder(itemBinding);
        }

        private FansHolder(FansItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // Read once at creation from the params produced by inflating against the parent.
            // Every later bind of a non-null entry restores this same value.
            this.mHeight = binding.getRoot().getLayoutParams().height;
        }

        public void bindTo(FansTabResponse.FansItem info) {
            mBinding.setData(info);
            mBinding.executePendingBindings();
        }
    }

}
