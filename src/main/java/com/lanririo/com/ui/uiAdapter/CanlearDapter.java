/*
 * Shows one row per MonthInfo, and each row holds a grid of dates. For each bound month,
 * onBindViewHolder builds a new DateAdapter from that month's dateInfoList. It hands that adapter
 * the OnItemParentTagClickListener together with the month's row position, then sets it on the
 * row's grid. Set the listener before rows are bound, because each DateAdapter gets whatever value
 * the field holds at that moment. The spacer below a month is hidden on the last row only.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.databinding.PlanMonthItemBinding;
import com.lanririo.com.service.retrofit.model.MonthInfo;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;

import java.util.List;

public class CanlearDapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<MonthInfo> eventItemList;
    private OnItemParentTagClickListener OnItemParentTagClickListener;

    public void setOnItemParentTagClickListener(OnItemParentTagClickListener OnItemParentTagClickListener) {
        this.OnItemParentTagClickListener = OnItemParentTagClickListener;
    }

    public CanlearDapter(Context context, List<MonthInfo> popularArticles) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = popularArticles;

    }





    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MonthHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MonthInfo questionBean = eventItemList.get(position);
        final MonthHolder mholder = (MonthHolder) holder;
        mholder.bindTo(questionBean);
        // With 12 months, only position 11 hides the bottom spacer.
        if(position==getItemCount()-1){
           mholder.mBinding.viewMonthmargin.setVisibility(View.GONE);
           VdsAgent.onSetViewVisibility(mholder.mBinding.viewMonthmargin, View.GONE);
        }else{
            mholder.mBinding.viewMonthmargin.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.viewMonthmargin, View.VISIBLE);
        }
        // Each bind creates a new DateAdapter, so a recycled row never keeps the dates of the
        // month it showed before.
        DateAdapter dateAdapter = new DateAdapter(mcontext,questionBean.dateInfoList);
        // The month position is passed along so the date grid can tell the parent listener which
        // month a date belongs to.
        dateAdapter.setmOnItemClickListener(OnItemParentTagClickListener,position);
        mholder.mBinding.gridviewDates.setAdapter( dateAdapter);


    }

    @Override
    public int getItemCount() {
        // A null list counts as no months, so onBindViewHolder is never reached with it.
        return eventItemList == null ? 0 : eventItemList.size();
    }
    public void setEventItemList(List<MonthInfo> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }
    public static class MonthHolder extends RecyclerView.ViewHolder {
        private PlanMonthItemBinding mBinding;

        public static MonthHolder create(LayoutInflater inflater, ViewGroup parent) {
            PlanMonthItemBinding mBinding = PlanMonthItemBinding.inflate(inflater, parent, false);
            return new MonthHolder(mBinding);
        }

        private MonthHolder(PlanMonthItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(MonthInfo questionBean) {
            // This layout's binding variable is detail, not data.
            mBinding.setDetail(questionBean);
            mBinding.executePendingBindings();
        }
    }
}
