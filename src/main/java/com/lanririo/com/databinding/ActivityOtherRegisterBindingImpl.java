/*
 * Fills in the other-register binding. It builds a 12-slot binding array, with the root
 * FrameLayout in slot 0 and eleven views found by id. It reorders those slots into the superclass
 * constructor's parameter order, clears the root tag and marks everything dirty. With no
 * variables, executeBindings only resets the dirty flag.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivityOtherRegisterBindingImpl extends ActivityOtherRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 1);
        // This id is read from com.aliyun.demo.crop.R rather than the app's own R class.
        sViewsWithIds.put(com.aliyun.demo.crop.R.id.content_layout, 2);
        sViewsWithIds.put(R.id.baseIcon_back, 3);
        sViewsWithIds.put(R.id.edit_userName, 4);
        sViewsWithIds.put(R.id.left_pwd_icon, 5);
        sViewsWithIds.put(R.id.edit_userPws, 6);
        sViewsWithIds.put(R.id.get_code, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.layoutCheck, 9);
        sViewsWithIds.put(R.id.checkTerm, 10);
        sViewsWithIds.put(R.id.tvTerm, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityOtherRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root and slots 1 to 11 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOtherRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, baseIconBack comes from slot 3 and
        // btnLogin from slot 8.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (CheckBox) bindings[10]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[11]
            );
        // The root FrameLayout is kept privately; the superclass does not expose it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single pending bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, because nothing is bound.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the lock ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
