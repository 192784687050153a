/*
 * Feeds a list of PlayDateDetail items into an adapter-backed list view, with one data-bound
 * PlanWeekItemBinding row per item. Each row's binding is kept in a DateHolder stored as the row
 * view's tag, so recycled views are rebound rather than inflated again. When a listener has been
 * set, tapping a row's date text reports the row's position together with the parentPostion given
 * at construction.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanririo.com.databinding.PlanWeekItemBinding;
import com.lanririo.com.service.retrofit.model.PlayDateDetail;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;

import java.util.List;

public class CanlearWeekDapter extends BaseAdapter {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<PlayDateDetail> eventItemList;
    private OnItemParentTagClickListener OnItemTagClickListener;
    /**
     * Index of the outer item that owns this list; it is passed through unchanged as the third
     * argument of every click callback.
     */
    private int parentPostion;


    public CanlearWeekDapter(Context context, List<PlayDateDetail> videoList, int parentPostion) {
        this.mcontext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = videoList;
        this.parentPostion = parentPostion;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row.
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        DateHolder holder;
        // Inflate and attach a holder only for a fresh view; a recycled view already carries its
        // holder as its tag.
        if (view == null) {
            holder = DateHolder.create(mLayoutInflater, parent);
            view = holder.convertView;
            view.setTag(holder);
        } else {
            holder = (DateHolder) view.getTag();
        }
        onBindViewHolder(holder, position);
        return view;
    }

    public void onBindViewHolder(DateHolder holder, int position) {

        // Safe to index because getCount bounds position by this same list.
        final PlayDateDetail interestBean = eventItemList.get(position);
        holder.bindTo(interestBean);
        if (OnItemTagClickListener != null) {
            // The position goes on the view's tag and is read when the click happens, so a
            // recycled view reports the row it was last bound to.
            holder.mBinding.txtDate.setTag(position);
            holder.mBinding.txtDate.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tagpostion = (int) v.getTag();
                    if (OnItemTagClickListener != null) {
                        OnItemTagClickListener.onItemClick(v, tagpostion, parentPostion, 0);
                    }
                }
            });
        }

    }

    public void setOnItemTagClickListener(OnItemParentTagClickListener onItemClickListener) {
        this.OnItemTagClickListener = onItemClickListener;
    }

    public void setEventItemList(List<PlayDateDetail> eventItemList) {
        this.eventItemList = eventItemList;
        // Every row is redrawn, since the adapter keeps no per-item change tracking.
        notifyDataSetChanged();
    }

    public static class DateHolder {

        private PlanWeekItemBinding mBinding;
        private View convertView;

        public static DateHolder create(LayoutInflater inflater, ViewGroup parent) {
            PlanWeekItemBinding mBinding = PlanWeekItemBinding.inflate(inflater, parent, false);
            return new DateHolder(mBinding);
        }

        private DateHolder(PlanWeekItemBinding mBinding) {
            this.mBinding = mBinding;
            convertView = mBinding.getRoot();
        }

        public void bindTo(PlayDateDetail item) {
            mBinding.setDetail(item);
            mBinding.executePendingBindings();
        }
    }
}
