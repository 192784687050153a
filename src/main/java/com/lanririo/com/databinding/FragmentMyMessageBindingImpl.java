/*
 * Binds the fragment_my_message layout, setting an inner RelativeLayout's visibility from
 * noshowProgressBar. The constructor maps seven slots, hands the five id-bearing views to the
 * parent, keeps the root and that RelativeLayout, and invalidates so the first pass binds. The
 * setter raises bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under
 * the lock, turns the flag into GONE or VISIBLE, applies it to mboundView1 and passes the change
 * to VdsAgent.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class FragmentMyMessageBindingImpl extends FragmentMyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold views with ids; slots 0 and 1 are the root and the unnamed
        // RelativeLayout, reached through binding tags.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.messageRecyclerView, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.empty_info, 5);
        sViewsWithIds.put(R.id.empty_txt, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes the 0x3 test so the visibility
                // is reapplied.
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
        // 22 is this binding's id for noshowProgressBar, and other ids return false. A null
        // variable throws NullPointerException on unboxing.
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
        notifyPropertyChanged(22);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The setter uses the same lock to copy and clear the flags, so a value set during
            // this pass raises the bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        // Starts at 0, which is View.VISIBLE, so only a true flag changes it.
        int noshowProgressBarViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 go into the local copy only and mark which branch of the
                // conditional applies; mDirtyFlags is not touched.
                if (noshowProgressBar) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: true gives View.GONE (8), while false keeps 0, so the RelativeLayout is
            // shown.
            if (noshowProgressBar) {
                noshowProgressBarViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setVisibility(noshowProgressBarViewGONEViewVISIBLE);
                // VdsAgent receives the same view and value after the visibility is applied.
                VdsAgent.onSetViewVisibility(this.mboundView1, noshowProgressBarViewGONEViewVISIBLE);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noshowProgressBar
        flag 1 (0x2L): null
        flag 2 (0x4L): noshowProgressBar ? View.GONE : View.VISIBLE
        flag 3 (0x8L): noshowProgressBar ? View.GONE : View.VISIBLE
    flag mapping end*/
}
