/*
 * Concrete binding for activity_welcom. A static table assigns slots 1 to 7 to the views with ids,
 * and the constructor casts those slots into the parent's fields and tags the root. The dirty-flag
 * methods only record whether a rebind is pending. With no variables or observed fields,
 * executeBindings just clears the flag and touches no view.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.demo.crop.R;

public class ActivityWelcomBindingImpl extends ActivityWelcomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root FrameLayout; the seven views with ids take slots 1 to 7,
        // hence 8 slots in mapBindings.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.base_icon_back, 2);
        sViewsWithIds.put(com.lanririo.com.R.id.btn_login, 3);
        sViewsWithIds.put(com.lanririo.com.R.id.tvOtherMobileLogin, 4);
        sViewsWithIds.put(com.lanririo.com.R.id.layoutCheck, 5);
        sViewsWithIds.put(com.lanririo.com.R.id.checkTerm, 6);
        sViewsWithIds.put(com.lanririo.com.R.id.tvTerm, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityWelcomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an Object array indexed by these
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 2 is the back
        // icon, slot 3 the login text, slot 6 the check box and slot 1 the content layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag, then setRootTag(root), leaves the root tagged with this binding
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, mapped to null below, so invalidateAll only marks a pass
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
