/*
 * Fills one TV list row from a TvListItem: setData stores it and requests a rebind, and
 * executeBindings writes tvName and getStatusText() into two text views and colours the status
 * text. Status 1 selects tab_text_sel, and every other value selects c_f93e3b, including the 0
 * left when data is null. All methods share dirty bits: 0x1 after setData and 0x2 after
 * invalidateAll, taken and cleared under the lock before binding.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TvListResponse;

public class LivestreamItemBindingImpl extends LivestreamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is found by id, in slot 3; slots 0 to 2 are the root and the two bound
     * text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout_img, 3);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills 4 slots; slot 0 is the root LinearLayout, passed up as itemClickLayout.
     */
    public LivestreamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LivestreamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the binding on root, then schedules the first full bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, forcing a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from setData or invalidateAll until executeBindings has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes only variable id 7, the id that setData notifies; anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setData((TvListResponse.TvListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the texts become null and the status colour falls back to c_f93e3b.
     */
    public void setData(@Nullable TvListResponse.TvListItem Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock, so a setData during binding is bound on a
        // later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDataYesColorTabTextSelColorC_f93e3b = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataStatus1 = 0;
        java.lang.String dataTvName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataStatus1JavalangObjectNull = false;
        com.lanririo.com.service.retrofit.response.TvListResponse.TvListItem data = mData;
        java.lang.String dataGetStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without data, the status stays 0, which fails the == 1 test below.
                if (data != null) {
                    // read data.tvName
                    dataTvName = data.tvName;
                    // read data.getStatusText()
                    dataGetStatusText = data.getStatusText();
                    // read data.status
                    androidxDatabindingViewDataBindingSafeUnboxDataStatus1 = data.status;
                }


                // read data.status == 1
                androidxDatabindingViewDataBindingSafeUnboxDataStatus1JavalangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxDataStatus1) == (1));
            // Marks the chosen branch in the local flag copy, 0x8 for status 1 and 0x4 otherwise.
            // The colour itself comes from the boolean through getColorFromResource with
            // mboundView2. For example, status 1 gives tab_text_sel, while status 2 or 0 gives
            // c_f93e3b.
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDataStatus1JavalangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.status == 1 ? @color/tab_text_sel : @color/c_f93e3b
                androidxDatabindingViewDataBindingSafeUnboxDataYesColorTabTextSelColorC_f93e3b = getColorFromResource(this.mboundView2, (androidxDatabindingViewDataBindingSafeUnboxDataStatus1JavalangObjectNull) ? (R.color.tab_text_sel) : (R.color.c_f93e3b));
        }
        // Uses the same 0x3 test, so views change only on a pass triggered by setData or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetStatusText);
            // The colour is set on every such pass, alongside the status text.
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataYesColorTabTextSelColorC_f93e3b);
        }
    }

    /**
     * No observable fields are watched, so there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* Flag for invalidateAll()/addOnRebindCallback(); Each bit represents a single dirty state; */
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
