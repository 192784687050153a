/*
 * Builds the activity_login binding. mapBindings scans the root for the ids listed in the static
 * table and places each view at its slot in an array. The private constructor casts every slot to
 * its widget type and passes it up to the typed fields. After construction, the single dirty word
 * goes from the invalidateAll value to 0 once executeBindings runs. hasPendingBindings reads the
 * same word under the same lock.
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
 * Finds the 20 views of activity_login by id; the root is slot 0.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids get fixed slots 1 to 20 in field order, leaving slot 0 free for the root. That
        // is why mapBindings below is given 21.
        sViewsWithIds.put(R.id.base_icon_back, 1);
        sViewsWithIds.put(R.id.btn_agreement, 2);
        sViewsWithIds.put(R.id.btn_forget, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.checkTerm, 5);
        sViewsWithIds.put(R.id.code_type, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.country_code_layout, 8);
        sViewsWithIds.put(R.id.edit_user_name, 9);
        sViewsWithIds.put(R.id.edit_user_pws, 10);
        sViewsWithIds.put(R.id.get_code, 11);
        sViewsWithIds.put(R.id.img_one, 12);
        sViewsWithIds.put(R.id.img_qq, 13);
        sViewsWithIds.put(R.id.img_two, 14);
        sViewsWithIds.put(R.id.img_wechat, 15);
        sViewsWithIds.put(R.id.layoutCheck, 16);
        sViewsWithIds.put(R.id.left_pwd_icon, 17);
        sViewsWithIds.put(R.id.pwd_type, 18);
        sViewsWithIds.put(R.id.show_pwd, 19);
        sViewsWithIds.put(R.id.tvTerm, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 ids plus the root. Adding an id to the table without raising this count
        // would place its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout for that id. For example, slot 9 is
        // edit_user_name and is cast to EditText. A mismatch throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The root LinearLayout is kept only in this private field and is not exposed through the
        // typed fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. requestRebind asks the base class to
                // schedule a pass, and that pass sets the word back to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passed 0, so there is never
        // a change to act on.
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
