/*
 * Lists coaching messages in a RecyclerView and picks one of two data-bound row layouts from each
 * item's styleType: 0 gets a wide banner-image row, and any other value gets a square-image row.
 * Both rows are bound the same way. The item and fromType go into the binding, the image is sized
 * from the screen width, and fromType 1 loads the item's pic while other values load messagePost.
 * When a swipe listener has been set, each row's SwipeDragLayout and trash view carry the row
 * position as a tag. A trash click then passes the item and that tagged position to the presenter.
 * Listeners and the presenter come in through setters and are read only at bind time.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.CoachMessageItem1Binding;
import com.lanririo.com.databinding.CoachMessageItemBinding;
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.personalPart.CoachingMessageActivity;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.SwipeDragLayout;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class CoachMessageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    /**
     * Passed to every row binding, and it also chooses the image source: 1 means pic, any other
     * value means messagePost. It is read only in onBindViewHolder, so a change shows only after
     * rows are bound again.
     */
    private int fromType = 0;

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<CoachingMessageResponse.CoachingMessageItem> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;
    private SwipeDragLayout.SwipeListener swipeListener;
    private SwipeDragLayout.OnStopListener onStopListener;
    private CoachingMessageActivity.ItemPresenter presenter;

    private int EMPTY_ITEM = 0;
    private int DEFAULT_ITEM = 1;

    /**
     * Keeps the given list reference, so later edits to that list show after a notify call; a null
     * list gives zero rows.
     */
    public CoachMessageAdapter(Context context, List<CoachingMessageResponse.CoachingMessageItem> eventItemList) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventItemList;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw styleType becomes the view type, so onCreateViewHolder sees it unchanged.
        return eventItemList.get(position).styleType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // styleType 0 gets FinddEventHolder1 (CoachMessageItem1Binding), and every other value
        // gets FinddEventHolder (CoachMessageItemBinding); onBindViewHolder tells them apart with
        // instanceof, not by view type.
        if (viewType == 0)
            return FinddEventHolder1.create(mLayoutInflater, parent);
        else
            return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CoachingMessageResponse.CoachingMessageItem bundleAssetItem = eventItemList.get(position);
        if (holder instanceof FinddEventHolder) {
            FinddEventHolder finddEventHolder = (FinddEventHolder) holder;
            finddEventHolder.bindTo(bundleAssetItem, fromType);
            ViewGroup.LayoutParams params = finddEventHolder.mBinding.itemLayoutImg.getLayoutParams();
            // The square side is 39% of the screen width minus 24dp on each side. For a 1080px
            // screen where dp2px(24) is 72, (1080 - 144) * 0.39 = 365.04, cast down to 365px.
            params.width = params.height = (int) ((SystemUtil.getScreenWidth() - AppUtils.dp2px(24) * 2) * 0.39);
            finddEventHolder.mBinding.itemLayoutImg.setLayoutParams(params);
            // Gives the swipe layout the touch slop held statically by MySwipeRefreshLayout, so
            // both work from the same value.
            finddEventHolder.mBinding.swipeDragLayout.setmTouchSlop_(MySwipeRefreshLayout.getmTouchSlop_());
            if (onStopListener != null) {
                finddEventHolder.mBinding.swipeDragLayout.setOnStopListener(onStopListener);
            }
            // Swipe and delete wiring happens only when a swipe listener exists; without one, this
            // adapter attaches no click listener to the trash view.
            if (swipeListener != null) {
                // The position is stored as a view tag and read back when the trash is clicked, so
                // the click reports the position this holder was last bound to.
                finddEventHolder.mBinding.swipeDragLayout.setTag(R.id.swipeDrag_click, position);
                finddEventHolder.mBinding.swipeDragLayout.addListener(swipeListener);
                finddEventHolder.mBinding.trash.setTag(R.id.swipeDrag_click, position);
                finddEventHolder.mBinding.trash.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // setPresenter must have been called whenever a swipe listener is set. The
                        // item comes from the closure, while the position comes from the tag.
                        presenter.onDeleteClick(bundleAssetItem, (Integer) v.getTag(R.id.swipeDrag_click));
                    }
                });
            }
            DataBindingHelper.setImageViewDownload(finddEventHolder.mBinding.itemLayoutImg, fromType == 1 ? bundleAssetItem.pic : bundleAssetItem.messagePost);
        } else if (holder instanceof FinddEventHolder1) {
            FinddEventHolder1 finddEventHolder = (FinddEventHolder1) holder;
            finddEventHolder.bindTo(bundleAssetItem, fromType);
            ViewGroup.LayoutParams layoutParams = finddEventHolder.mBinding.itemLayoutImg.getLayoutParams();
            int itemImgPading = AppUtils.dp2px(24) * 2;
            // The banner row spans the full content width, with its height at 39% of that width.
            // With 1080px and dp2px(24) = 72, the width is 936px and the height is (int)(936 *
            // 0.39) = 365px.
            layoutParams.height = (int) ((SystemUtil.getScreenWidth() - itemImgPading) * 0.39);
            layoutParams.width = (SystemUtil.getScreenWidth() - itemImgPading);
            finddEventHolder.mBinding.itemLayoutImg.setLayoutParams(layoutParams);
            finddEventHolder.mBinding.swipeDragLayout.setmTouchSlop_(MySwipeRefreshLayout.getmTouchSlop_());

            if (onStopListener != null) {
                finddEventHolder.mBinding.swipeDragLayout.setOnStopListener(onStopListener);
            }
            if (swipeListener != null) {
                finddEventHolder.mBinding.swipeDragLayout.setTag(R.id.swipeDrag_click, position);
                finddEventHolder.mBinding.swipeDragLayout.addListener(swipeListener);
                finddEventHolder.mBinding.trash.setTag(R.id.swipeDrag_click, position);
                finddEventHolder.mBinding.trash.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        presenter.onDeleteClick(bundleAssetItem, (Integer) v.getTag(R.id.swipeDrag_click));
                    }
                });
            }
            DataBindingHelper.setImageViewDownload(finddEventHolder.mBinding.itemLayoutImg, fromType == 1 ? bundleAssetItem.pic : bundleAssetItem.messagePost);
        }

    }


    /**
     * Holder for the square-image row. create inflates CoachMessageItemBinding without attaching
     * it to the parent, because RecyclerView attaches rows itself.
     */
    public static class FinddEventHolder extends RecyclerView.ViewHolder {
        private CoachMessageItemBinding mBinding;

        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            CoachMessageItemBinding dataBinding = CoachMessageItemBinding.inflate(inflater, parent, false);
            return new FinddEventHolder(dataBinding);
        }

        private FinddEventHolder(CoachMessageItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies fromType and data right away instead of on the next
         * frame, so the views are current before the adapter adjusts layout params and listeners.
         */
        public void bindTo(CoachingMessageResponse.CoachingMessageItem item, int fromType) {
            mBinding.setFromType(fromType);
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Same as FinddEventHolder, but for the banner layout used by styleType 0.
     */
    public static class FinddEventHolder1 extends RecyclerView.ViewHolder {
        private CoachMessageItem1Binding mBinding;

        public static FinddEventHolder1 create(LayoutInflater inflater, ViewGroup parent) {
            CoachMessageItem1Binding dataBinding = CoachMessageItem1Binding.inflate(inflater, parent, false);
            return new FinddEventHolder1(dataBinding);
        }

        private FinddEventHolder1(CoachMessageItem1Binding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(CoachingMessageResponse.CoachingMessageItem item, int fromType) {
            mBinding.setFromType(fromType);
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the view.
     */
    public void setEventItemList(List<CoachingMessageResponse.CoachingMessageItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setSwipeListener(SwipeDragLayout.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setOnStopListener(SwipeDragLayout.OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

    /**
     * The presenter receives trash clicks and is called directly from them, so it has to be set
     * whenever a swipe listener is.
     */
    public void setPresenter(CoachingMessageActivity.ItemPresenter presenter) {
        this.presenter = presenter;
    }
}
