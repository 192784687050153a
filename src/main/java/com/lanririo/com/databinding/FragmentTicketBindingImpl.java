/*
 * Concrete binding for fragment_ticket that turns the noshowProgressBar flag into the visibility
 * of the RelativeLayout at slot 1. Construction maps six view slots, passes the four ID'd views to
 * the parent, keeps the root and that RelativeLayout, then marks everything dirty.
 * setNoshowProgressBar and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings applies the visibility when either bit is set and reports it to VdsAgent.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class FragmentTicketBindingImpl extends FragmentTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the view the constructor passes to the parent as the MySwipeRefreshLayout.
        // Slots 0 and 1 have no ID entry.
        sViewsWithIds.put(2131362976, 2);
        sViewsWithIds.put(R.id.ticketRecyclerView, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.empty_txt, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 is the empty
        // layout, 5 its text, 2 the refresh layout and 3 the list.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the first pass, flagged by 0x2, has a view to
        // update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the id that setNoshowProgressBar reports through notifyPropertyChanged. A null or
        // non-Boolean value throws while unboxing or casting instead of returning false.
        if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized (this) {
            // Sets the bit even when the new value equals the old one, so every call leads to a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets a concurrent setter leave a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean NoshowProgressBar = mNoshowProgressBar;
        int NoshowProgressBarBooleanFalseViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // read noshowProgressBar ? View.GONE : View.VISIBLE
            NoshowProgressBarBooleanFalseViewGONEViewVISIBLE = ((NoshowProgressBar) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(NoshowProgressBarBooleanFalseViewGONEViewVISIBLE);
            // The value just applied to the view is also passed to VdsAgent.
            VdsAgent.onSetViewVisibility(this.mboundView1, NoshowProgressBarBooleanFalseViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noshowProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
