/*
 * Binds a medal TypeListBean to a vertical group header, writing its category name into the title
 * TextView. setData and invalidateAll set bits in mDirtyFlags under the lock and ask for a rebind.
 * executeBindings takes and clears those bits, and updates the title when the data bit or the
 * invalidate bit is set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;

public class MedalVerticalGroupItemBindingImpl extends MedalVerticalGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid is the only id-only view and takes slot 2, after the root (0) and the title
        // (1).
        sViewsWithIds.put(R.id.item_gridview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MedalVerticalGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, hold the root, the title and the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MedalVerticalGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees both view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the data bit 0x1 it forms the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the data variable's id; any other id returns false.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.AllMedalListResponse.ListBean.TypeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.AllMedalListResponse.ListBean.TypeListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setData call during the pass sets a
            // fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryNameValue = null;
        AllMedalListResponse.ListBean.TypeListBean Data = mData;
        // field data.getCategoryName()
        String DataGetCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // This layout reads getCategoryName, unlike MedalGroupItemBindingImpl, which shows
                // getTypeName from the same bean type. A null group gives a null title.
                if(Data != null) {
                    // read data.getCategoryName()
                    DataGetCategoryName = Data.getCategoryName();
                }


                // read DataGetCategoryName
                categoryNameValue = (DataGetCategoryName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
