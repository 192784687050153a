/*
 * Creates the activity_register binding by walking the inflated tree once and placing each view
 * whose id appears in a static table into an array slot. The private constructor then casts the
 * slots in order and passes them to the superclass fields. The public constructor sizes that array
 * at 21, the root plus 20 ids. The dirty flag is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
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
 * Finds the 20 views of activity_register by id; the root is slot 0.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot its view lands in, and the private constructor reads the
        // same slots; for example, R.id.tv_privacyPolicy goes to slot 19 and becomes
        // tvPrivacyPolicy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_icon_back, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.country_code_layout, 3);
        sViewsWithIds.put(R.id.edit_code, 4);
        sViewsWithIds.put(R.id.edit_user_name, 5);
        sViewsWithIds.put(R.id.edit_user_pws, 6);
        sViewsWithIds.put(R.id.edit_yqcode, 7);
        sViewsWithIds.put(R.id.empty_line, 8);
        sViewsWithIds.put(R.id.fl_bg, 9);
        sViewsWithIds.put(R.id.get_code, 10);
        sViewsWithIds.put(R.id.img_qq, 11);
        sViewsWithIds.put(R.id.img_wechat, 12);
        sViewsWithIds.put(R.id.layout_img, 13);
        sViewsWithIds.put(R.id.other_login_action, 14);
        sViewsWithIds.put(R.id.other_login_tip, 15);
        sViewsWithIds.put(R.id.reg_check, 16);
        sViewsWithIds.put(R.id.reg_check_layout, 17);
        sViewsWithIds.put(R.id.show_pwd, 18);
        sViewsWithIds.put(R.id.tv_privacyPolicy, 19);
        sViewsWithIds.put(R.id.tv_registrationAgreement, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: root in slot 0 and table slots 1 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the binding watches no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The layout root sits in slot 0 and must be a LinearLayout for this cast to hold.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the lock shared with hasPendingBindings and executeBindings;
                // requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable fields are registered.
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
