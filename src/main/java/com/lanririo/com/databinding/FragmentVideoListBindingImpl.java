/*
 * Concrete binding for fragment_video_list that drives the visibility of the RelativeLayout at
 * slot 1 from the showPro flag. The constructor maps six slots, hands the ID'd views to the
 * parent, keeps the root and that inner layout, then marks all bindings dirty. setShowPro and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings consumes the bits
 * and, if either is set, applies the visibility and reports it to VdsAgent.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are located by ID. Slot 0 is the root, and slot 1 is the RelativeLayout
        // whose visibility is bound.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.videolistview, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.empty_txt, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, which is the highest index used (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: empty layout (4), its text (5), refresh
        // layout (2), then the list (3).
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes last so the fields exist when the first pass runs, and replaces the all-ones
        // starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1, but 0x2 alone already triggers the full
            // update.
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
        // 27 matches the id sent by setShowPro. A null value fails on unboxing with
        // NullPointerException rather than returning false.
        if (27 == variableId) {
            setShowPro((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowPro(boolean ShowPro) {
        this.mShowPro = ShowPro;
        synchronized (this) {
            // Sets bit 0x1 even when the value has not changed, so repeated calls still rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock ensures each set bit is handled by
            // exactly one pass.
            mDirtyFlags = 0;
        }
        boolean ShowPro = mShowPro;
        int ShowProBooleanFalseViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // read showPro ? View.GONE : View.VISIBLE
            ShowProBooleanFalseViewGONEViewVISIBLE = ((ShowPro) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(ShowProBooleanFalseViewGONEViewVISIBLE);
            // VdsAgent receives the same visibility value right after the view gets it.
            VdsAgent.onSetViewVisibility(this.mboundView1, ShowProBooleanFalseViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPro
        flag 1 (0x2L): null
    flag mapping end*/
}
