/*
 * Concrete binding for sunshine_icon_item that writes the IconItem's name into itemNameTxt.
 * setVariable or setData stores the item, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads data.name and sets the text, and a null item yields null text.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;

public class SunshineIconItemBindingImpl extends SunshineIconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item_img needs an id entry. The root (slot 0) and the name text (slot 1) are found
        // through their binding tags, giving three slots in total.
        sViewsWithIds.put(R.id.item_img, 2);
    }

    public SunshineIconItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SunshineIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // itemClickLayout is the root and itemNameTxt carries the text expression, so both were
        // found by tag, and those tags are cleared here.
        this.itemClickLayout.setTag(null);
        this.itemNameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-refresh bit 0x2 replaces the all-ones
                // start value. Only bits 0x1 and 0x2 are ever used afterwards.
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
        // 7 is the id of the data variable
        if (7 == variableId) {
            setData((SunshineModuleResponse.IconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SunshineModuleResponse.IconItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock matters because executeBindings swaps the flags out under the same monitor.
            // For example, pending flags 0x2 become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // 7 is the data property id, so property listeners on this binding hear of the change
        // before the views are updated.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setData that arrives during an update
            // sets a fresh bit and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        SunshineModuleResponse.IconItem data = mData;
        String dataName = null;

        // Mask 0x3 covers both the data bit and the full-refresh bit, so either kind of change
        // reruns the text update.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemNameTxt, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
