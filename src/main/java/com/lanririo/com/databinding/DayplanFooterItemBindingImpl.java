/*
 * Concrete binding for dayplan_footer_item that copies a DayPlanItem's footertxt into the footer's
 * TextView. setDetail stores the item and ORs 0x1 into mDirtyFlags, and invalidateAll sets 0x2.
 * Each of them requests a rebind, and executeBindings then takes and clears the flags under the
 * lock and rewrites the text if either bit was set.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DayplanFooterItemBindingImpl extends DayplanFooterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. Both views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public DayplanFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the root LinearLayout and 1 is the footer TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DayplanFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the footer starts empty until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. Either bit alone satisfies the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means the text has not yet caught up with mDetail.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and other ids return false. A value of another type
        // fails the cast.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.model.DayPlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.model.DayPlanItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The OR preserves a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock before the view is touched, so a setDetail that
            // arrives mid-pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.model.DayPlanItem detail = mDetail;
        java.lang.String detailFootertxt = null;

        // With detail null, the text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                // read detail.footertxt
                detailFootertxt = detail.footertxt;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null footertxt leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailFootertxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
