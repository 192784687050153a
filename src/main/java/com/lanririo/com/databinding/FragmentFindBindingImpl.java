/*
 * Binds fragment_find and turns the noshowProgressBar flag into the visibility of the
 * RelativeLayout in slot 1: true hides it with GONE, and false shows it. setNoshowProgressBar
 * stores the value, sets dirty bit 0x1, notifies property 22 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit was set, it applies the visibility and passes the same value to
 * VdsAgent.onSetViewVisibility.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are looked up by id; slot 0 is the root, and slot 1 (the RelativeLayout)
        // is absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanririo.com.R.id.refresh, 2);
        sViewsWithIds.put(com.lanririo.com.R.id.webview_contnet, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2 and 3 go to the parent; slots 0 and 1 stay private to this class.
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.lanririo.com.ui.widgets.MyWebview) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the view whose visibility executeBindings controls.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; setNoshowProgressBar uses bit 0x1.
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
        // 22 matches the id setNoshowProgressBar notifies; the unboxing cast throws on a null or
        // non-Boolean value.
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
        synchronized(this) {
            // ORs rather than assigns, so an earlier invalidateAll bit survives until the next
            // pass.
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
        // Snapshot and reset happen in one lock, so a setter call during the pass raises a new bit
        // for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        int mboundView1ViewVisibilityNoshowProgressBar = 0;

        // 0x3 is either the setter bit or the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (noshowProgressBar) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // Example: noshowProgressBar true gives View.GONE, so the view takes no layout space;
            // false gives View.VISIBLE.
            mboundView1ViewVisibilityNoshowProgressBar = ((noshowProgressBar) ? (View.GONE) : (View.VISIBLE));
        }
        // If no bit was set, the local stays 0 and nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1ViewVisibilityNoshowProgressBar);
            // Receives the same view and visibility value that setVisibility was just given.
            VdsAgent.onSetViewVisibility((View) this.mboundView1, mboundView1ViewVisibilityNoshowProgressBar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
