/*
 * Binds the about screen's layout to the fields of its base binding class. A static table gives
 * each identified view a slot, the library fills an array of 8 views from the root, and the
 * private constructor passes those slots to the base class as typed views. No variables or
 * observable fields are bound, so the dirty-flag bookkeeping only records that one rebind pass is
 * pending, and executeBindings clears it without touching any view.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityAboutNSBindingImpl extends ActivityAboutNSBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout; for example
        // tvVersion lands in bindings[1], which the constructor passes as the last TextView
        // argument.
        sViewsWithIds.put(com.lanririo.com.R.id.tvVersion, 1);
        sViewsWithIds.put(com.lanririo.com.R.id.layoutStandard, 2);
        sViewsWithIds.put(com.lanririo.com.R.id.tv1, 3);
        sViewsWithIds.put(com.lanririo.com.R.id.layoutTerm, 4);
        sViewsWithIds.put(com.lanririo.com.R.id.tv2, 5);
        sViewsWithIds.put(com.lanririo.com.R.id.layoutPrivacy, 6);
        sViewsWithIds.put(com.lanririo.com.R.id.tv3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutNSBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, one more than the highest slot number 7, so every entry in
        // sViewsWithIds has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutNSBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping has read it, so the tag is not treated as a
        // layout marker again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root finds it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 alone marks the whole layout dirty; it replaces the
                // all-ones start value, so hasPendingBindings reports true until executeBindings
                // zeroes it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
