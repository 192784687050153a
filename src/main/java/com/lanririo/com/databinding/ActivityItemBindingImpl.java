/*
 * Connects the five views of activity_item to the parent's fields. mDirtyFlags records whether the
 * detail value changed or a full refresh is due. The public constructor fills a six-slot array by
 * id, and the private constructor passes the slots to the parent, tags the root, and calls
 * invalidateAll. setDetail and invalidateAll set bits and request a rebind, and executeBindings
 * clears them.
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
 * Finds the 5 views of activity_item by id; the root is slot 0. Dirty bits: 0x1 is detail, 0x2 a full invalidate.
 */
public class ActivityItemBindingImpl extends ActivityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // line_top takes slot 1 even though it is the third constructor argument, so the private
        // constructor has to reorder the slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.item_click_layout, 2);
        sViewsWithIds.put(R.id.item_layout_img, 3);
        sViewsWithIds.put(R.id.type1_cover_view, 4);
        sViewsWithIds.put(R.id.type_cover_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order. Slot 2 (item_click_layout) goes
        // first and slot 3 second, then slot 1 (line_top) third, then slots 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces any pending 0x1 detail bit with the 0x2 bit alone.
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
        // 8 is the id this binding pairs with detail. The value is cast to ActivityItem, so null
        // passes through, while a value of another class throws ClassCastException. Other ids
        // return false.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 survives. For example, after invalidateAll and then
            // setDetail, the flags hold 0x3 until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 8 before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside the item never trigger a rebind; only
        // calling setDetail again does.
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
