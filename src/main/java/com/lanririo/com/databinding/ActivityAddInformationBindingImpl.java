/*
 * Concrete binding for activity_add_information. Its constructor walks the inflated tree once,
 * stores each view that has an id in a fixed slot, and passes the slots to the base class. It
 * keeps one variable, a test question item, and a long of dirty bits guarded by this object's
 * lock. setData and invalidateAll set bits and call requestRebind, which schedules
 * executeBindings, and that pass clears the bits. hasPendingBindings reports whether any bit is
 * still set.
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
 * Finds the 11 views of activity_add_information by id; the root is slot 0. Dirty bits: 0x1 is data, 0x2 a full invalidate.
 */
public class ActivityAddInformationBindingImpl extends ActivityAddInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.btn_ok lands in slot 1 and reaches the base class as bindings[1], so each slot
        // number must match its cast position in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.name_edit, 2);
        sViewsWithIds.put(R.id.ruler_height, 3);
        sViewsWithIds.put(R.id.ruler_height_line, 4);
        sViewsWithIds.put(R.id.ruler_weight, 5);
        sViewsWithIds.put(R.id.ruler_weight_line, 6);
        sViewsWithIds.put(R.id.tv_register_info_height_value, 7);
        sViewsWithIds.put(R.id.tv_register_info_weight_value, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.txt_nan, 10);
        sViewsWithIds.put(R.id.txt_nv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAddInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at 0 plus the 11 mapped ids. mapBindings fills it
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.zkk.view.rulerview.RulerView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.zkk.view.rulerview.RulerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag is cleared, and setRootTag stores this binding on the root so the binding
        // can be found again from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending data bit with the full-invalidate
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen here.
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
        // Only this id is handled. Any other id leaves the binding untouched and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestQuestionItem Data) {
        // The field is written before the bit is set and the rebind requested, so the following
        // pass sees the new item. null is accepted.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with the writers in setData and invalidateAll, so clearing cannot race a
        // bit being set.
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
