/*
 * Builds the concrete activity_my_release binding by locating its views in an inflated tree and
 * passing them to the parent constructor. The public constructor has mapBindings fill an array
 * using the id table. The private constructor casts each slot to its view type, tags the root, and
 * calls invalidateAll to mark the binding dirty and request a rebind. Because the layout binds no
 * variables, executeBindings only clears mDirtyFlags, and hasPendingBindings reports true only
 * between an invalidation and that pass.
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
 * Finds the 13 views of activity_my_release by id; the root is slot 0.
 */
public class ActivityMyReleaseBindingImpl extends ActivityMyReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot numbers must match the
        // casts in the private constructor. For example, R.id.img_left is slot 5 and is cast to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_content, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.img_calendar_end, 3);
        sViewsWithIds.put(R.id.img_calendar_start, 4);
        sViewsWithIds.put(R.id.img_left, 5);
        sViewsWithIds.put(R.id.img_right, 6);
        sViewsWithIds.put(R.id.rela_end, 7);
        sViewsWithIds.put(R.id.rela_left, 8);
        sViewsWithIds.put(R.id.rela_right, 9);
        sViewsWithIds.put(R.id.rela_start, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.tv_release, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMyReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: index 0 for the root and slots 1 to 13 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view; the binding itself is attached in the next step.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // mDirtyFlags starts at -1L; this call narrows it to 0x1L and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, and any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so any id is accepted and true is returned without
        // storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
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
