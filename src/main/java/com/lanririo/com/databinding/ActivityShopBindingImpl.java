/*
 * Builds the concrete activity_shop binding and handles the showPro variable alongside the
 * dirty-flag bookkeeping. mapBindings places the root in slot 0 and the seven id-tagged views in
 * slots 1 to 7; the private constructor casts them into the parent's fields. setVariable routes id
 * 27 to setShowPro, which stores the value, sets its bit, notifies property listeners and asks for
 * a rebind. invalidateAll and executeBindings write mDirtyFlags under the object's lock, and
 * hasPendingBindings reads it, so a pass is owed whenever any bit is set.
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
 * Finds the 7 views of activity_shop by id; the root is slot 0. Dirty bits: 0x1 is showPro, 0x2 a full invalidate.
 */
public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_seach, 1);
        sViewsWithIds.put(R.id.my_img, 2);
        sViewsWithIds.put(R.id.notice_num, 3);
        sViewsWithIds.put(R.id.productlistview, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.sib_simple_usage, 6);
        sViewsWithIds.put(R.id.top_frame_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids, with the highest id slot being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.lanririo.com.ui.widgets.SimpleImageBanner) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Right after this call the flags equal 0x2 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; for example, flags 0x1
                // become 0x2.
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
        // Id 27 is the one this binding maps to showPro; unboxing fails with a
        // NullPointerException on null and a ClassCastException on a non-Boolean.
        if (27 == variableId) {
            setShowPro((boolean) variable);
        }
        else {
            // Any other id is left to the caller, for example a parent binding trying several
            // children.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPro(boolean ShowPro) {
        this.mShowPro = ShowPro;
        synchronized(this) {
            // ORs in the showPro bit, so a pending full invalidate survives: 0x2 becomes 0x3, and
            // the next pass resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 27 that setVariable accepts.
        notifyPropertyChanged(27);
        // Requests a pass even when the value has not changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // showPro is a plain boolean, not an observable, so nothing is watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
