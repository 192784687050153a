/*
 * Feeds DateInfo items to an AdapterView-based list, drawing each item through a
 * PlanDateItemBinding held in DateHolder. getView inflates a holder only when no view is offered
 * for reuse, and otherwise takes it back from the reused view's tag. It then calls
 * onBindViewHolder, which binds the item. When a listener has been set, onBindViewHolder also
 * makes the date text report its position together with the parentPostion passed to
 * setmOnItemClickListener. setDateInfoList swaps the whole list and refreshes.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanririo.com.databinding.PlanDateItemBinding;
import com.lanririo.com.service.retrofit.model.DateInfo;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;

import java.util.List;

public class DateAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private List<DateInfo> dateInfoList;
    private Context mcontext;

    /**
     * Replaces the list reference and notifies observers, so every visible row is rebuilt from the
     * new list.
     */
    public void setDateInfoList(List<DateInfo> infoList) {
        dateInfoList = infoList;
        notifyDataSetChanged();
    }

    public DateAdapter(Context context, List<DateInfo> list) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        dateInfoList = list;
    }

    @Override
    public int getCount() {
        return dateInfoList == null ? 0:dateInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return dateInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DateHolder holder;
        // A new view gets its holder stored as the tag; a reused view skips inflation and only
        // needs the tag cast back.
        if (convertView == null) {
            holder = DateHolder.create(mLayoutInflater, parent);
            convertView = holder.convertView;
            convertView.setTag(holder);
        } else {
            holder = (DateHolder) convertView.getTag();
        }
        onBindViewHolder(holder, position);



        return convertView;
    }

    /**
     * Must be called before rows are bound, since onBindViewHolder only wires clicks when a
     * listener exists. The single parentPostion is sent with every click from this adapter.
     */
    public void setmOnItemClickListener(OnItemParentTagClickListener mOnItemClickListener,int parentPostion){
        this.mOnItemClickListener = mOnItemClickListener;
        this.parentPostion = parentPostion;
    }

    private OnItemParentTagClickListener mOnItemClickListener;
    private int parentPostion;

    public void onBindViewHolder(DateHolder holder, int position) {
        holder.bindTo(dateInfoList.get(position));

        if (mOnItemClickListener != null) {
            // The position lives in the view's tag and is read at click time, so a reused view
            // reports the row it currently shows; the last argument is always 0.
            holder.mBinding.txtDate.setTag(position);
            holder.mBinding.txtDate.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tag = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tag, parentPostion,0);
                    }
                }
            });
        }
    }

    public static class DateHolder {
        private PlanDateItemBinding mBinding;
        private View convertView;

        private DateHolder(PlanDateItemBinding mBinding) {
            this.mBinding = mBinding;
            this.convertView = mBinding.getRoot();
        }

        public static DateHolder create(LayoutInflater inflater, ViewGroup parent) {
            PlanDateItemBinding itemBinding = PlanDateItemBinding.inflate(inflater, parent, false);
            return new DateHolder(itemBinding);
        }

        public void bindTo(DateInfo info) {
            // executePendingBindings applies the new DateInfo immediately, so a reused view does
            // not briefly show the old item.
            mBinding.setDetail(info);
            mBinding.executePendingBindings();
        }
    }
}
