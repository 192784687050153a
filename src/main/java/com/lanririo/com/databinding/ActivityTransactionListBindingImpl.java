/*
 * Concrete binding for the transaction list layout. It maps six slots, gives slots 1 to 4 to the
 * parent's fields, and keeps the root and an untitled ProgressBar privately. setNoshowProgressBar
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, then sets the progress bar's visibility from the
 * stored boolean.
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
 * Finds the 4 views of activity_transaction_list by id; the root is slot 0. Dirty bits: 0x1 is noshowProgressBar, 0x2 a full invalidate.
 * The progress bar (mboundView5) is hidden while noshowProgressBar is true.
 */
public class ActivityTransactionListBindingImpl extends ActivityTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the order of the parent constructor's view arguments. The
        // ProgressBar has no entry here and lands in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.empty_txt, 2);
        sViewsWithIds.put(R.id.PhotoRecyclerView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityTransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four views with ids, and the ProgressBar at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        // Clears the tag the layout carried for the slot lookup, which leaves the bar's tag free.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, which applies the
        // default value to the bar.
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
        // Id 22 routes to the setter. The cast unboxes the value, so a null or non-Boolean value
        // throws an exception instead of returning false.
        if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 22, then schedules one pass instead of updating the bar at
        // once.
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
            // The flags are copied and zeroed in one locked step. A setter call during this pass
            // sets a new bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: true gives GONE, which also frees the bar's layout space, and false gives
            // VISIBLE. The constructor's 0x2 makes the first pass apply the default false, so the
            // bar starts visible.
            this.mboundView5.setVisibility(noshowProgressBar ? View.GONE : View.VISIBLE);
        }
    }
}
