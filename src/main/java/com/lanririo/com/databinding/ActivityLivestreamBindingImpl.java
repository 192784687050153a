/*
 * Builds the activity_livestream binding and keeps one overlay view in step with the
 * noshowProgressBar flag. mapBindings fills a 9-slot array: slot 0 is the root, and slots 1 to 7
 * come from the id table and go to the parent's fields. setNoshowProgressBar stores the flag, sets
 * a dirty bit and asks for a rebind. executeBindings then takes the bits under the lock and sets
 * the overlay's visibility from the flag.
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
 * Finds the 7 views of activity_livestream by id; the root is slot 0, and the progress overlay (slot 8, its
 * binding_8 tag) is hidden while noshowProgressBar is true. Dirty bits: 0x1 is noshowProgressBar, 0x2 a full invalidate.
 */
public class ActivityLivestreamBindingImpl extends ActivityLivestreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.note_action_layout, 4);
        sViewsWithIds.put(R.id.PhotoRecyclerView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.txt_note, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityLivestreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root, the seven views found by id and the overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLivestreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept as a private field here rather than passed up; it is the only view that
        // executeBindings writes.
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // With the flag still false, the first pass makes the overlay visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes the 0x3 test, so the overlay's visibility is set even
                // if the flag never changes.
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
        // Id 22 is the one used for noshowProgressBar; other ids return false. A null variable
        // fails with a NullPointerException when unboxed to boolean, and a non-Boolean value fails
        // with a ClassCastException.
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
        // Uses the same lock as executeBindings, so this bit is not lost while a pass zeroes the
        // flags.
        synchronized(this) {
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
            // The flags are swapped to zero under the lock; a setter call after this sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        // Example: setNoshowProgressBar(true) leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so the
        // overlay becomes GONE; setting false makes it VISIBLE again.
        if ((dirtyFlags & 0x3L) != 0) {
            // read noshowProgressBar ? View.GONE : View.VISIBLE
            this.mboundView8.setVisibility(noshowProgressBar ? View.GONE : View.VISIBLE);
        }
    }
}
