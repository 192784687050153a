/*
 * Lists gift detail records in a RecyclerView, one row per ListBean, through a data-bound item
 * layout. Each bind first pushes the whole bean into the binding and runs it at once, then writes
 * the gift name, creation time and quantity into their text views directly. The list reference is
 * kept as given; setEventItemList replaces it and refreshes every row, and null means an empty
 * list.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.databinding.GiftDetailListItemBinding;
import com.lanririo.com.service.retrofit.response.GiftDetailListResponse;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.SwipeDragLayout;

import java.util.List;

public class GiftDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<GiftDetailListResponse.ListBean> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;
    private SwipeDragLayout.SwipeListener swipeListener;
    private SwipeDragLayout.OnStopListener onStopListener;

    public GiftDetailListAdapter(Context mcontext, List<GiftDetailListResponse.ListBean> eventItemList) {
        this.mcontext = mcontext;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = eventItemList;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type and one holder class, which is why onBindViewHolder can
        // cast every holder to FinddEventHolder.
        return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftDetailListResponse.ListBean orderItem = eventItemList.get(position);
        FinddEventHolder finddHolder = (FinddEventHolder) holder;
        // Runs before the setText calls because executePendingBindings applies the binding
        // immediately, so the explicit texts that follow are written last and are what the row
        // shows.
        finddHolder.bindTo(orderItem);
        finddHolder.mBinding.tvTransactionName.setText(orderItem.getGiftName());
        finddHolder.mBinding.tvTransactionTime.setText(orderItem.getCreatedOn());
        // Concatenating with the empty string turns the quantity into text, so 3 becomes "3".
        finddHolder.mBinding.tvTransactionMoney.setText(""+orderItem.getQuantity());

    }


    /**
     * Swaps the backing list by reference and redraws all rows; later changes to the passed list
     * show up on the next refresh.
     */
    public void setEventItemList(List<GiftDetailListResponse.ListBean> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public static class FinddEventHolder extends RecyclerView.ViewHolder {
        private GiftDetailListItemBinding mBinding;

        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the item root
         * itself.
         */
        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            GiftDetailListItemBinding mBinding = GiftDetailListItemBinding.inflate(inflater, parent, false);
            return new FinddEventHolder(mBinding);
        }

        private FinddEventHolder(GiftDetailListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bindTo(GiftDetailListResponse.ListBean event) {
            mBinding.setData(event);
            mBinding.executePendingBindings();
        }
    }

    public void setSwipeListener(SwipeDragLayout.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setOnStopListener(SwipeDragLayout.OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

}
