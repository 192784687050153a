/*
 * Shows CstoreAchievementResponse customer entries in a RecyclerView. Each row is a data-bound
 * layout whose views are filled entirely by binding the entry to it. Holders are inflated through
 * FinddEventHolder.create and rebound whenever rows scroll into view or the list is replaced.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.databinding.AchievementItemBinding;
import com.lanririo.com.service.retrofit.response.CstoreAchievementResponse;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CstoreAchievementResponse.CustomerListItem> eventItemList;
    private Context mcontext;
    private LayoutInflater mLayoutInflater;

    public AchievementAdapter(Context context, List<CstoreAchievementResponse.CustomerListItem> list) {
        this.mcontext = context;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = list;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return FinddEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only FinddEventHolder; no per-row
        // state is kept beyond the bound entry.
        final CstoreAchievementResponse.CustomerListItem itemDetail = eventItemList.get(position);
        ((FinddEventHolder) holder).bindTo(itemDetail);
    }

    public void setEventItemList(List<CstoreAchievementResponse.CustomerListItem> list) {
        // Keeps the caller's list by reference and rebinds every row.
        this.eventItemList = list;
        notifyDataSetChanged();
    }

    public static class FinddEventHolder extends RecyclerView.ViewHolder {
        private AchievementItemBinding mBinding;

        public static FinddEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            AchievementItemBinding binding = AchievementItemBinding.inflate(inflater, parent, false);
            return new FinddEventHolder(binding);
        }

        private FinddEventHolder(AchievementItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(CstoreAchievementResponse.CustomerListItem detail) {
            mBinding.setData(detail);
            // Forces the pending binding to run at once, so a recycled row never shows the
            // previous entry's values.
            mBinding.executePendingBindings();
        }
    }
}
