/*
 * Binds a medal TypeListBean to a group header, writing its type name into a single TextView.
 * setData and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits and updates the text when the data bit or the
 * invalidate bit is set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;

public class MedalGroupItemBindingImpl extends MedalGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views without bound expressions take slots 2 to 4, after the root (0) and the
        // name text (1).
        sViewsWithIds.put(R.id.item_top_group, 2);
        sViewsWithIds.put(R.id.img_group_open, 3);
        sViewsWithIds.put(R.id.item_gridview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MedalGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover the root, the text and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MedalGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order (image 3, grid 4, top group 2), not
        // in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit that, with the data bit 0x1, forms the 0x3 mask.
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
            // Clearing the flags in the same locked step keeps a change made during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String typeNameValue = null;
        AllMedalListResponse.ListBean.TypeListBean Data = mData;
        // field data.getTypeName()
        String DataGetTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null group leaves the type name null, so the header text is set to null.
                if(Data != null) {
                    // read data.getTypeName()
                    DataGetTypeName = Data.getTypeName();
                }


                // read DataGetTypeName
                typeNameValue = (DataGetTypeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the name is bound; the grid and the indicator image get no values here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
