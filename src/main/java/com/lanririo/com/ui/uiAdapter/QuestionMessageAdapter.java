/*
 * Shows a list of questions in a RecyclerView, with one of two row layouts chosen for the whole
 * list by the current user's flag. A flag of 1 selects QuestionMangerHolder rows, which load the
 * asker's avatar with Glide. Any other flag selects HomeEventHolder rows, which can forward
 * clicks. Both kinds bind the item through data binding, draw a top line on the first row and a
 * divider under every row but the last, and fill a time view through DataBindingHelper.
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
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.LiveItemMangerQuestionBinding;
import com.lanririo.com.databinding.LiveItemQuestionBinding;
import com.lanririo.com.service.retrofit.response.QuestionListResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class QuestionMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private List<QuestionListResponse.QuestionItem> eventItemList;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;

    public QuestionMessageAdapter(Context context, List<QuestionListResponse.QuestionItem> eventItemList) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventItemList;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    /**
     * The position is ignored and the flag is read from the global user on each call, so all rows
     * share one type.
     */
    @Override
    public int getItemViewType(int position) {
        // 视图类型取决于当前用户的标记
        return MyApplication.getContext().mUser.getFlag();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only flag 1 maps to the manager layout; 0, negative values and any other flag fall to
        // the plain question row.
        if (viewType == 1) {
            return QuestionMangerHolder.create(mLayoutInflater, parent);
        } else {
            return HomeEventHolder.create(mLayoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own type decides the cast, so it matches the layout made in
        // onCreateViewHolder.
        if (holder.getItemViewType() != 1) {
            QuestionListResponse.QuestionItem detail = eventItemList.get(position);
            HomeEventHolder subViewHolder = (HomeEventHolder) holder;
            subViewHolder.bindTo(detail);
            // The top line appears only on the first row. Both branches set it because holders are
            // recycled across positions.
            if (position == 0) {
                subViewHolder.mBinding.lineTop.setVisibility(View.VISIBLE);
                // VdsAgent is told of each visibility change made here.
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineTop, View.VISIBLE);
            } else {
                subViewHolder.mBinding.lineTop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineTop, View.GONE);
            }
            // diverLine1 is hidden in both cases. With three rows, positions 0 and 1 show
            // diverLine and position 2 shows none. setEventItemList redraws every row, so a row
            // that was last before the update gets its divider back.
            if (position == getItemCount() - 1) {//最后一个，不显示分割线
                subViewHolder.mBinding.diverLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine, View.GONE);
                subViewHolder.mBinding.diverLine1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine1, View.GONE);
            } else {
                subViewHolder.mBinding.diverLine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine, View.VISIBLE);
                subViewHolder.mBinding.diverLine1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine1, View.GONE);
            }
            // Fills the createTime view from the item's createTime and the current time from
            // SystemUtil.getCurrentTimeT().
            DataBindingHelper.getDate_pengq(subViewHolder.mBinding.createTime, detail.createTime, SystemUtil.getCurrentTimeT());
            if (mOnItemClickListener != null) {
                final View inflate = subViewHolder.mBinding.itemClickLayout;
                // The position rides on the view tag and is read back at click time. 2 is always
                // passed as the third argument.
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
        } else {
            // Manager rows get no click handler.
            final QuestionListResponse.QuestionItem detail = eventItemList.get(position);
            QuestionMangerHolder subViewHolder = (QuestionMangerHolder) holder;
            subViewHolder.bindTo(detail);
            String iconUrl = (String) subViewHolder.mBinding.profileImage.getTag();
            // If the image's tag differs from the new URL, the default avatar is shown first so a
            // recycled view doesn't show another row's face while loading. Equal values, including
            // two nulls, skip the reset.
            if (!TextUtils.equals(detail.customerIcon, iconUrl)) {
                subViewHolder.mBinding.profileImage.setImageResource(R.mipmap.img_touxiang);
            }
            // The custom target only sets the bitmap, replacing BitmapImageViewTarget's own
            // setResource. Both the placeholder and the error image are the default avatar.
            Glide.with(mcontext).load(detail.customerIcon).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang).into(new BitmapImageViewTarget(subViewHolder.mBinding.profileImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    subViewHolder.mBinding.profileImage.setImageBitmap(resource);
                }
            });
            DataBindingHelper.getDate_pengq(subViewHolder.mBinding.itemTime, detail.createTime, SystemUtil.getCurrentTimeT());
            if (position == 0) {
                subViewHolder.mBinding.lineTop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineTop, View.VISIBLE);
            } else {
                subViewHolder.mBinding.lineTop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.lineTop, View.GONE);
            }
            if (position == getItemCount() - 1) {//最后一个，不显示分割线
                subViewHolder.mBinding.diverLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine, View.GONE);
                subViewHolder.mBinding.diverLine1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine1, View.GONE);
            } else {
                subViewHolder.mBinding.diverLine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine, View.VISIBLE);
                subViewHolder.mBinding.diverLine1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(subViewHolder.mBinding.diverLine1, View.GONE);
            }
        }
    }

    /**
     * Replaces the list reference and redraws all rows, which also moves the first-row and
     * last-row lines.
     */
    public void setEventItemList(List<QuestionListResponse.QuestionItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    /**
     * Only rows bound after this call get a click handler.
     */
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public static class HomeEventHolder extends RecyclerView.ViewHolder {
        private LiveItemQuestionBinding mBinding;

        public static HomeEventHolder create(LayoutInflater inflater, ViewGroup container) {
            LiveItemQuestionBinding binding = LiveItemQuestionBinding.inflate(inflater, container, false);
            return new HomeEventHolder(binding);
        }

        private HomeEventHolder(LiveItemQuestionBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(QuestionListResponse.QuestionItem detail) {
            mBinding.setDetail(detail);
            mBinding.executePendingBindings();//立即刷新绑定数据
        }
    }

    /**
     * Holder for the layout used when the user flag is 1; bindTo works as in HomeEventHolder.
     */
    public static class QuestionMangerHolder extends RecyclerView.ViewHolder {
        private LiveItemMangerQuestionBinding mBinding;

        public static QuestionMangerHolder create(LayoutInflater inflater, ViewGroup container) {
            LiveItemMangerQuestionBinding binding = LiveItemMangerQuestionBinding.inflate(inflater, container, false);
            return new QuestionMangerHolder(binding);
        }

        private QuestionMangerHolder(LiveItemMangerQuestionBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(QuestionListResponse.QuestionItem detail) {
            mBinding.setDetail(detail);
            mBinding.executePendingBindings();//立即刷新绑定数据
        }
    }
}
