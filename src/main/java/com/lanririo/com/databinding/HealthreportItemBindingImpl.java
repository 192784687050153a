/*
 * Writes a HealthCategoryItem into healthreport_item: the category name goes into the first text
 * view and the description into the second, which is hidden when the description is empty. setData
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and each is followed by a rebind request.
 * executeBindings takes and clears the flags under the lock and updates both text views when
 * either bit is set.
 */
package com.lanririo.com.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class HealthreportItemBindingImpl extends HealthreportItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the child list is found by id, in slot 3. Slots 0 to 2 are filled without this
        // table, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.child_lsitview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HealthreportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HealthreportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orhanobut.simplelistview.SimpleListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before setData is called. With no
        // data, both texts are null and the description view is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value and lies inside the 0x3 mask, so the next
                // pass writes every view.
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
        // 7 is the only variable id this binding accepts, and other ids return false. A wrong type
        // passed under id 7 throws ClassCastException.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.HealthReportResponse.HealthCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.HealthReportResponse.HealthCategoryItem Data) {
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setData during this pass leaves a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.HealthReportResponse.HealthCategoryItem data = mData;
        java.lang.String dataCategoryDesc = null;
        int textView2AndroidVisibility = 0;
        java.lang.String dataCategoryName = null;
        boolean textUtilsIsEmptyDataCategoryDesc = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.categoryDesc
                dataCategoryDesc = data.categoryDesc;
                // read data.categoryName
                dataCategoryName = data.categoryName;
            }


            // read TextUtils.isEmpty(data.categoryDesc)
            textUtilsIsEmptyDataCategoryDesc = TextUtils.isEmpty(dataCategoryDesc);
            if((dirtyFlags & 0x3L) != 0) {
                // The branch is recorded only in the local flags. For example, a description of ""
                // or null gives GONE, and "abc" gives VISIBLE.
                if(textUtilsIsEmptyDataCategoryDesc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (TextUtils.isEmpty(data.categoryDesc)) ? View.GONE : View.VISIBLE
                textView2AndroidVisibility = ((textUtilsIsEmptyDataCategoryDesc) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCategoryDesc);
            // The visibility is applied to the view and then reported to VdsAgent with the same
            // value.
            this.mboundView2.setVisibility(textView2AndroidVisibility);
            VdsAgent.onSetViewVisibility((View) this.mboundView2, textView2AndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
