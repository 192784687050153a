/*
 * Fills one row from an activity item. setData stores the item and flags it dirty, and a later
 * executeBindings pass copies its picture URL, name, time info and status into four child views.
 * The constructor ends with invalidateAll, so the first pass runs even before any item is set.
 * mDirtyFlags is the only state that the setter and the pass share, and both change it while
 * synchronized on the binding.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Finds no view of activity_item_v2 by id; the root is slot 0, the picture, name, time and status slots 1 to 4. Dirty bits: 0x1 is data, 0x2 a full invalidate.
 */
public class ActivityItemV2BindingImpl extends ActivityItemV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills slots 1 to 4 only from the views' binding tags, and
        // the private constructor's casts read those slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Asks for 5 slots, the root plus the four bound children, before delegating.
     */
    public ActivityItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields: nothing observable is watched, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rewritten.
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
        // Only id 7 is accepted; any other id returns false and stores nothing. A non-null value
        // of another type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem Data) {
        this.mData = Data;
        // Uses the same lock as executeBindings, so a bit set here cannot be lost while a pass
        // swaps the flags to zero.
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
        // The flags are taken and cleared in one locked step, so a setData arriving afterwards
        // sets a fresh bit and schedules another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps all four values from the same item.
        com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem data = mData;
        java.lang.String dataPicUrl = null;
        java.lang.String dataName = null;
        java.lang.String dataTimeInfo = null;
        java.lang.String dataGetActivityStatus = null;

        // Example: just after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views
        // are written even while data is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all four values stay null and are handed to the setters as null.
                if (data != null) {
                    // read data.picUrl
                    dataPicUrl = data.picUrl;
                    // read data.name
                    dataName = data.name;
                    // read data.timeInfo
                    dataTimeInfo = data.getTimeInfo();
                    // read data.getActivityStatus()
                    dataGetActivityStatus = data.getActivityStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanririo.com.utils.extension.ImageView_ExtensionKt.load(this.mboundView1, dataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTimeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetActivityStatus);
        }
    }
}
