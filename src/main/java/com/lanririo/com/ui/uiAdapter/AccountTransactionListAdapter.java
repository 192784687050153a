/*
 * Shows a list of transaction records in a RecyclerView, one data-bound row per record. Each row
 * is inflated once through the holder's create method. On every bind the row receives its record
 * through data binding, and then its name, time and amount texts are set directly. Replacing the
 * list with setEventItemList redraws every row.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.databinding.TransactionListItemBinding;
import com.lanririo.com.service.retrofit.response.TransactionListResponse;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.SwipeDragLayout;

import java.util.List;

public class AccountTransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TransactionListResponse.ListBean> eventItemList;
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    private SwipeDragLayout.SwipeListener swipeListener;
    private SwipeDragLayout.OnStopListener onStopListener;

    public AccountTransactionListAdapter(Context context, List<TransactionListResponse.ListBean> list) {
        this.mcontext = context;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast to FinddEventHolder holds because onCreateViewHolder only ever creates that
        // type. The amount is turned into text by appending an empty string, so it shows in its
        // default string form.
        final TransactionListResponse.ListBean itemDetail = eventItemList.get(position);
        ((FinddEventHolder) holder).bindTo(itemDetail);
        ((FinddEventHolder) holder).mBinding.tvTransactionName.setText(itemDetail.getSourceTypeDesc());
        ((FinddEventHolder) holder).mBinding.tvTransactionTime.setText(itemDetail.getCreatedOn());
        ((FinddEventHolder) holder).mBinding.tvTransactionMoney.setText(itemDetail.getAmount()+"");
    }

    public void setEventItemList(List<TransactionListResponse.ListBean> list) {
        // Only the reference is kept, so later changes to the caller's list show up at the next
        // redraw; notifyDataSetChanged rebinds all rows.
        this.eventItemList = list;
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

    public static class FinddEventHolder extends RecyclerView.ViewHolder {
        private TransactionListItemBinding mBinding;

        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            TransactionListItemBinding binding = TransactionListItemBinding.inflate(inflater, parent, false);
            return new FinddEventHolder(binding);
        }

        private FinddEventHolder(TransactionListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(TransactionListResponse.ListBean detail) {
            mBinding.setData(detail);
            // Applies the binding now rather than on the next frame, so the row shows the new
            // record before it is measured or drawn.
            mBinding.executePendingBindings();
        }
    }
}
