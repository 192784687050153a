/*
 * Implements the intelligent-retail-terminal binding: it finds the layout's views once and sets
 * mboundView1's visibility from noshowProgressBar. A setter call or invalidateAll marks bits in
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears those bits;
 * when bit 0x1 (variable changed) or bit 0x2 (full refresh) is set, it applies GONE for true and
 * VISIBLE for false. Each visibility change is also reported to VdsAgent.onSetViewVisibility with
 * the same value.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class FragmentIntelligentRetailTerminalBindingImpl extends FragmentIntelligentRetailTerminalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the casts in the private constructor: 2 becomes refresh, 3
        // becomes assetsScrollView and 4 becomes rootView.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.assetsScrollView, 3);
        sViewsWithIds.put(R.id.root_view, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;
    public FragmentIntelligentRetailTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slots 2 to 4 come from the id table, and slots 0 and 1 hold the tagged
        // ConstraintLayout and RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIntelligentRetailTerminalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the tags that mapBindings used to find the two bound views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass applies the initial false value, which
        // makes mboundView1 VISIBLE.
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
        // Only id 22 is handled. The cast unboxes, so a null value throws instead of returning
        // false.
        if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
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
            // OR keeps a pending 0x2 bit, so both bits can be set at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs during the pass
            // marks its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(noshowProgressBar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: true gives View.GONE and false gives View.VISIBLE. viewVISIBLEViewGONE
                // keeps its default of 0 only when neither bit is set, and in that case the block
                // below is skipped as well.
                viewVISIBLEViewGONE = ((noshowProgressBar) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same mask as the block above, so the visibility applied here has always just
        // been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            // Called right after setVisibility, with the same value.
            VdsAgent.onSetViewVisibility(this.mboundView1, viewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): noshowProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
