/*
 * Drives one visibility from a boolean: when noshowProgressBar is true the RelativeLayout in slot
 * 2 is set to GONE, and otherwise to VISIBLE. The setter stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the lock, applies the visibility when either bit is set, and then reports the change
 * to VdsAgent. The refresh layout and the recycler view are located by id and only stored.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivityCoachingMessageBindingImpl extends ActivityCoachingMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from ids; slots 0 to 2 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.PhotoRecyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    private long mDirtyFlags = -1L;

    public ActivityCoachingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each index from 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCoachingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[3]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass gives the slot-2 view a visibility based on the default false value,
        // which is VISIBLE.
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
        // Id 22 goes to setNoshowProgressBar. The Boolean is unboxed, so a null variable throws
        // NullPointerException, and any other id returns false.
        if (22 == variableId) {
            setNoshowProgressBar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a change made during a pass is kept for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setter running after this read sets its bit again
        // for a later pass.
        boolean noshowProgressBar = mNoshowProgressBar;
        int noshowProgressBarBooleanViewGONEViewVISIBLE = 0;

        // Example: after setNoshowProgressBar(true) the flags are 0x1, which matches the mask 0x3,
        // so the result is View.GONE; with false it is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(noshowProgressBar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read noshowProgressBar?View.GONE:View.VISIBLE
                noshowProgressBarBooleanViewGONEViewVISIBLE = ((noshowProgressBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view is touched only when a bit in 0x3 was set, so a pass with no dirty bits changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(noshowProgressBarBooleanViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility((View) this.mboundView2, noshowProgressBarBooleanViewGONEViewVISIBLE);
        }
    }
}
