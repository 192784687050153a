/*
 * Supplies hall entries to an AdapterView using the view-holder pattern: a DateHolder wrapping a
 * data binding is created once per inflated view, stored as that view's tag, and read back when
 * the view is recycled. Each bind sets the item on the binding and loads its image through
 * DataBindingHelper with a date parameter appended to the URL. If a click listener is set, each
 * bind also forwards taps with the row position and the code 0.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanririo.com.R;
import com.lanririo.com.databinding.HallItemBinding;
import com.lanririo.com.service.retrofit.response.HallResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class HallFunctionDapter extends BaseAdapter {
    private List<HallResponse.HallItem> eventItemList;
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener OnItemTagClickListener;

    public HallFunctionDapter(Context mcontext, List<HallResponse.HallItem> eventItemList) {
        this.mcontext = mcontext;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = eventItemList;
    }

    @Override
    public int getCount() {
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
        View view;
        DateHolder holder;
        // Only new views get a holder; a recycled convertView must carry the DateHolder tag set
        // here, because the cast below assumes it.
        if (convertView == null) {
            holder = DateHolder.create(mLayoutInflater, parent);
            convertView = holder.convertView;
            convertView.setTag(holder);
            view = convertView;
        } else {
            holder = (DateHolder) convertView.getTag();
            view = convertView;
        }
        onBindViewHolder(holder, position);
        return view;
    }

     public void onBindViewHolder(DateHolder holder, int position) {
        HallResponse.HallItem orderItem = eventItemList.get(position);
        holder.bindTo(orderItem);
        // Img must not be null. The current date is appended as app-default-date, joined with &
        // when the URL already has a query and with ? otherwise: "a.png" becomes
        // "a.png?app-default-date=" plus the date, and "a.png?x=1" becomes
        // "a.png?x=1&app-default-date=" plus the date.
        String classificationUrl=orderItem.Img;
        if(classificationUrl.indexOf("?")!=-1){
             classificationUrl=classificationUrl+"&app-default-date="+ SystemUtil.getCurrentDate();
        }else{
            classificationUrl=classificationUrl+"?app-default-date="+ SystemUtil.getCurrentDate();
        }
        DataBindingHelper.setImageViewDownload(holder.mBinding.imgTop, classificationUrl);
        // The click listener is attached only if one is set at bind time, so rows bound earlier
        // get it on their next bind; the inner null check reads the field again at click time.
        if (OnItemTagClickListener != null) {
            // The position is kept under R.id.tag_postion rather than the plain tag, which getView
            // uses on the root view for the DateHolder.
            holder.mBinding.itemLayout.setTag(R.id.tag_postion, position);
            holder.mBinding.itemLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int index = (int) v.getTag(R.id.tag_postion);
                    if (OnItemTagClickListener != null) {
                        OnItemTagClickListener.onItemClick(v, index, 0);
                    }
                }
            });
        }
    }

    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        OnItemTagClickListener = onItemTagClickListener;
    }

    public void setEventItemList(List<HallResponse.HallItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    /**
     * A plain holder for a BaseAdapter, not a RecyclerView one: it keeps the binding and its root
     * view so getView can reuse both.
     */
    public static class DateHolder {
        private HallItemBinding mBinding;
        private View convertView;

        public static DateHolder create(LayoutInflater inflater, ViewGroup parent) {
            HallItemBinding mBinding = HallItemBinding.inflate(inflater, parent, false);
            return new DateHolder(mBinding);
        }

        private DateHolder(HallItemBinding mBinding) {
            this.mBinding = mBinding;
            convertView = mBinding.getRoot();
        }

        /**
         * executePendingBindings applies the item at once, before onBindViewHolder loads the image
         * into imgTop.
         */
        public void bindTo(HallResponse.HallItem event) {
            mBinding.setDetail(event);
            mBinding.executePendingBindings();
        }
    }

}
