/*
 * Binds fragment_coach_list, whose only mapped views are the root RelativeLayout and the
 * RecyclerView. It stores a selectAble value, but no view update reads it. The constructor builds
 * a two-slot array, hands slot 1 to the parent and keeps slot 0 as the root. invalidateAll marks
 * the binding dirty, and executeBindings only clears the flag.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCoachListBindingImpl extends FragmentCoachListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recycle takes slot 1, after the root in slot 0, which is why mapBindings is given a
        // count of 2.
        sViewsWithIds.put(com.lanririo.com.R.id.recycle, 1);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCoachListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCoachListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the all-ones initial value; no other method here sets a bit, so
            // hasPendingBindings turns false after the next executeBindings.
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
        // 26 is the selectAble id also used by the coach binding; the unboxing cast throws on a
        // null or non-Boolean variable.
        if (26 == variableId) {
            setSelectAble((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectAble(boolean SelectAble) {
        // Only the field changes: no dirty bit or notification is raised, so getSelectAble sees
        // the value but no rebind is scheduled.
        this.mSelectAble = SelectAble;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
