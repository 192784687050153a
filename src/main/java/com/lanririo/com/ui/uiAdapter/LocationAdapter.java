/*
 * Lists PoiInfo results as rows and marks with a check image the row whose uid equals the poiId
 * given at construction. Each row is filled through the holder's data binding. A click reports the
 * row's tagged position to the OnItemTagClickListener with type code 2.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lanririo.com.databinding.LocationItemBinding;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    private List<PoiInfo>eventItemList;
    private Context mcontext;
    /**
     * Set only in the constructor. Nothing in this class changes it later.
     */
    private String poiId;

    public LocationAdapter(Context context,List<PoiInfo> eventItemList,String poiId) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = eventItemList;
        this.poiId = poiId;
    }

    @Override
    public int getItemCount() {
        return this.eventItemList == null ? 0 : this.eventItemList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HomeEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PoiInfo item = eventItemList.get(position);
        final HomeEventHolder homeHolder = (HomeEventHolder) holder;
        homeHolder.bindTo(item);
        // An empty or null poiId marks no row. Otherwise every row whose uid matches is marked, so
        // duplicate uids are all marked. Both branches set visibility so a recycled row drops an
        // old mark.
        if (!TextUtils.isEmpty(poiId)&&poiId.equals(item.uid)){
            homeHolder.mBinding.imgSelect.setVisibility(View.VISIBLE);
        }else {
            homeHolder.mBinding.imgSelect.setVisibility(View.GONE);
        }
        // The listener is attached only if set before this bind. The tag keeps the position this
        // row was bound at.
        if (mOnItemClickListener != null) {
            View itemClickLayout = homeHolder.mBinding.itemClickLayout;
            itemClickLayout.setTag(position);
            itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    final int pos = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, pos, 2);
                    }

                }
            });
        }

    }

    /**
     * Replaces the list, which may be null and then shows as empty, and redraws every row. The
     * check mark still follows the original poiId.
     */
    public void setEventItemList(List<PoiInfo> eventItemList) {
        this.eventItemList = eventItemList;
        this.notifyDataSetChanged();
    }

    public static class HomeEventHolder extends RecyclerView.ViewHolder {
        private LocationItemBinding mBinding;

        public static HomeEventHolder create(LayoutInflater mLayoutInflater, ViewGroup parent) {
            LocationItemBinding binding = LocationItemBinding.inflate(mLayoutInflater, parent, false);
            return new HomeEventHolder(binding);
        }

        private HomeEventHolder(LocationItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the layout expressions now, not on the next frame.
         */
        public void bindTo(PoiInfo obj) {
            mBinding.setDetail(obj);
            mBinding.executePendingBindings();
        }

    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener=mOnItemClickListener;
    }

}
