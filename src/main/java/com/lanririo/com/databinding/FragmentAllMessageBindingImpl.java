/*
 * Binds a layout rooted at a LinearLayout to nine id-bearing child views. It holds no variables,
 * so a binding pass does nothing but clear pending state. The public constructor maps the view
 * tree into a ten-slot array using sViewsWithIds. The private constructor then casts each slot
 * into the fields of FragmentAllMessageBinding. invalidateAll sets a single dirty bit and requests
 * a rebind, and executeBindings clears that bit, which is the only state hasPendingBindings reads.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAllMessageBindingImpl extends FragmentAllMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanririo.com.R.id.back, 1);
        sViewsWithIds.put(com.lanririo.com.R.id.layout_mesage, 2);
        sViewsWithIds.put(com.lanririo.com.R.id.tab_message, 3);
        sViewsWithIds.put(com.lanririo.com.R.id.red_message, 4);
        sViewsWithIds.put(com.lanririo.com.R.id.layout_notice, 5);
        sViewsWithIds.put(com.lanririo.com.R.id.tab_notice, 6);
        sViewsWithIds.put(com.lanririo.com.R.id.red_notice, 7);
        sViewsWithIds.put(com.lanririo.com.R.id.view_line, 8);
        sViewsWithIds.put(com.lanririo.com.R.id.vp_body, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAllMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        // Slots are passed in the parent constructor's parameter order, not slot order: for
        // example slot 5 (layout_notice) comes third.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones value from the field initializer is
            // replaced by bit 0x1; executeBindings zeroes it.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
