/*
 * Lists HealthInformationResponse entries in swipeable rows, binding each one through
 * VisitorItemBinding. Tapping the edit button reports the position with code 0 to an
 * OnItemTagClickListener, but only if one is set before binding. The trash button is always wired
 * and passes the item and its position to the presenter's onDeleteClick. It does not check for
 * null, so setPresenter must be called before any delete tap. Each bind also copies the shared
 * touch slop from MySwipeRefreshLayout into the row's swipe layout.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.VisitorItemBinding;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.ui.findPart.SetInformationActivity;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

/**
 * 游客信息列表
 */

public class VisitorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HealthInformationResponse> eventItemList;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    private Context mcontext;

    public VisitorListAdapter(Context context,List<HealthInformationResponse> sysListResponses) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = sysListResponses;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return eventItemList == null ? 0 : eventItemList.size();
    }

    /**
     * This is read only when a trash button is tapped, not when rows are bound.
     */
    private SetInformationActivity.ItemPresenter presenter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return VisitorHolder.create(mLayoutInflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final HealthInformationResponse bundleAssetItem = eventItemList.get(i);
        VisitorHolder visitorHolder = (VisitorHolder) holder;
        visitorHolder.bindTo(bundleAssetItem);

        // Rows are recycled, so the bottom line is reset on every bind and hidden only on the last
        // row.
        if(i == getItemCount()-1){
            visitorHolder.mBinding.lineBottom.setVisibility(View.GONE);
        }else{
            visitorHolder.mBinding.lineBottom.setVisibility(View.VISIBLE);
        }
        // The value comes from a static getter, so every row takes whatever MySwipeRefreshLayout
        // holds at bind time.
        visitorHolder.mBinding.swipeDragLayout.setmTouchSlop_(MySwipeRefreshLayout.getmTouchSlop_());
        if (mOnItemClickListener != null) {
            // The tag holds this row's position and is reset on each bind, so the click reports
            // the current row.
            visitorHolder.mBinding.itemEdit.setTag(i);
            visitorHolder.mBinding.itemEdit.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 0);
                    }
                }
            });
        }

        // The position is stored under the swipeDrag_click key, not the plain tag, on both the
        // swipe layout and the trash button.
        visitorHolder.mBinding.swipeDragLayout.setTag(R.id.swipeDrag_click,i);
        visitorHolder.mBinding.trashD.setTag(R.id.swipeDrag_click,i);
        visitorHolder.mBinding.trashD.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The item is captured at bind time, and the position is read from the tag set in
                // that same bind.
                presenter.onDeleteClick(bundleAssetItem,(Integer) view.getTag(R.id.swipeDrag_click));
            }
        });
    }

    static public class VisitorHolder extends RecyclerView.ViewHolder{
        private VisitorItemBinding mBinding;
        public static VisitorHolder create(LayoutInflater inflater,  ViewGroup parent) {
            VisitorItemBinding binding = VisitorItemBinding.inflate(inflater, parent, false);
            return new VisitorHolder(binding);
        }

        private VisitorHolder(VisitorItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(HealthInformationResponse person) {
            mBinding.setData(person);
            mBinding.executePendingBindings();
        }
    }

    public void setEventItemList(List<HealthInformationResponse> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setPresenter(SetInformationActivity.ItemPresenter presenter) {
        this.presenter = presenter;
    }
}
