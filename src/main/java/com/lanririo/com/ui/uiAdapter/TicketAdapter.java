/*
 * Shows TicketItem rows inside SwipeDragLayout containers that can be dragged open to reveal a
 * trash action. onBindViewHolder binds the ticket into the data-bound layout and attaches the
 * swipe and stop listeners when they are set. It also sizes and loads the ticket picture. Delete
 * taps go to the TicketFragment.ItemPresenter with the item and its position.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.lanririo.com.R;
import com.lanririo.com.databinding.TicketItemBinding;
import com.lanririo.com.service.retrofit.model.TicketItem;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.homePart.TicketFragment;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.SwipeDragLayout;
import com.sunfusheng.marqueeview.Utils;

import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mcontext;
  private LayoutInflater mLayoutInflater;
  private List<TicketItem> eventItemList;
  /**
   * Swipe and delete wiring happens only when this is non-null, so set it and the presenter before
   * rows are bound.
   */
  private SwipeDragLayout.SwipeListener swipeListener;
  private TicketFragment.ItemPresenter presenter;
  private SwipeDragLayout.OnStopListener onStopListener;

  public TicketAdapter(Context context, List<TicketItem> bundleAssetItemList) {
    mcontext = context;
    this.mLayoutInflater = LayoutInflater.from(context);
    this.eventItemList = bundleAssetItemList;
  }

  @Override
  public int getItemCount() {
    return eventItemList == null ? 0 : eventItemList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return FinddEventHolder.create(mLayoutInflater, parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final TicketItem bundleAssetItem = eventItemList.get(position);
    FinddEventHolder mholder = (FinddEventHolder) holder;
    mholder.bindTo(bundleAssetItem);
    // The swipe layout takes its touch slop from MySwipeRefreshLayout, and the value is reapplied
    // on each bind because holders are recycled.
    mholder.mBinding.swipeDragLayout.setmTouchSlop_(MySwipeRefreshLayout.getmTouchSlop_());

    if (onStopListener != null) mholder.mBinding.swipeDragLayout.setOnStopListener(onStopListener);

    // The share action is hidden for every ticket row.
    mholder.mBinding.share.setVisibility(View.GONE);
    if (swipeListener != null) {
      // The position is stored under the swipeDrag_click key instead of the plain tag. Both the
      // swipe layout and the trash button carry it.
      mholder.mBinding.swipeDragLayout.setTag(R.id.swipeDrag_click, position);
      mholder.mBinding.swipeDragLayout.addListener(swipeListener);
      mholder.mBinding.trash.setTag(R.id.swipeDrag_click, position);

      mholder.mBinding.trash.setOnClickListener(new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          // presenter is called without a null check, so setPresenter must have been called
          // whenever a swipe listener is set. The call receives the bound item and the position
          // read from the trash tag at tap time.
          presenter.onDeleteClick(bundleAssetItem, (int) v.getTag(R.id.swipeDrag_click));
        }
      });
    }

    ViewGroup.LayoutParams layoutParams = mholder.mBinding.itemLayoutImg.getLayoutParams();
    // Half the screen width after 32 dp of margins. On a 1080 px screen at density 3, that is
    // (1080 - 96) / 2 = 492 px.
    layoutParams.height = (ScreenUtils.getWidth(mcontext) - Utils.dip2px(mcontext, 32)) / 2;

    // Reassigning the params makes the image view lay out again with the new height.
    mholder.mBinding.itemLayoutImg.setLayoutParams(layoutParams);
    DataBindingHelper.setImageViewDownload(mholder.mBinding.itemLayoutImg,
        bundleAssetItem.ticketPic);
  }

  public void setEventItemList(List<TicketItem> bundleAssetItem) {
    this.eventItemList = bundleAssetItem;
    notifyDataSetChanged();
  }

  public static class FinddEventHolder extends RecyclerView.ViewHolder {

    public static FinddEventHolder create(LayoutInflater inflater, ViewGroup parent) {
      TicketItemBinding binding = TicketItemBinding.inflate(inflater, parent, false);
      return new FinddEventHolder(binding);
    }

    private TicketItemBinding mBinding;

    private FinddEventHolder(TicketItemBinding binding) {
      super(binding.getRoot());
      this.mBinding = binding;
    }

    public void bindTo(TicketItem sample) {
      this.mBinding.setData(sample);
      // Flushes the binding at once so the recycled row shows this ticket before it is drawn.
      this.mBinding.executePendingBindings();
    }
  }

  public void setSwipeListener(SwipeDragLayout.SwipeListener swipeListener) {
    this.swipeListener = swipeListener;
  }

  public void setPresenter(TicketFragment.ItemPresenter presenter) {
    this.presenter = presenter;
  }

  public void setOnStopListener(SwipeDragLayout.OnStopListener onStopListener) {
    this.onStopListener = onStopListener;
  }
}
