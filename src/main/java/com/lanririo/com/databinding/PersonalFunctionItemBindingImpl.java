/*
 * Fills a list row's single text view with the name of a FunctionItem and exposes the row's other
 * views through the parent class. setData stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the instance lock and copies
 * the name into the text view. The constructor maps the inflated views into a five-slot array,
 * passes four of them to the parent and calls invalidateAll, so the first pass always runs.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class PersonalFunctionItemBindingImpl extends PersonalFunctionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 2 to 4 to views that carry only an id. Slot 0 (passed on as itemClickLayout) and
     * slot 1 (the bound text view) are found by mapBindings from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_lable_image, 2);
        sViewsWithIds.put(R.id.diver_bottom_view, 3);
        sViewsWithIds.put(R.id.diver_top_view, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public PersonalFunctionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalFunctionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes the text even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted, the same id that setData reports through
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type
        // throws ClassCastException.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.MemberInfoResponse.FunctionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.MemberInfoResponse.FunctionItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setData that arrives
        // during this pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.lanririo.com.service.retrofit.response.MemberInfoResponse.FunctionItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves dataName null, so the text view is cleared rather than
                // keeping the previous row's name.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
