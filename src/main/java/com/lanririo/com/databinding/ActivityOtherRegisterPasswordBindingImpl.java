/*
 * Fills in the other-register-password binding. It maps seven slots, with the root FrameLayout in
 * slot 0 and six views by id, and passes them to the superclass in its parameter order. Nothing is
 * bound, so the dirty flag only marks a pending invalidation, and executeBindings clears it.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivityOtherRegisterPasswordBindingImpl extends ActivityOtherRegisterPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 are filled by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 1);
        // This id comes from com.aliyun.demo.crop.R, not the app's R class.
        sViewsWithIds.put(com.aliyun.demo.crop.R.id.content_layout, 2);
        sViewsWithIds.put(R.id.baseIcon_back, 3);
        sViewsWithIds.put(R.id.edit_userName, 4);
        sViewsWithIds.put(R.id.edit_userPws, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityOtherRegisterPasswordBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six id-mapped views.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOtherRegisterPasswordBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered into parameter order; for example, btnLogin is slot 6 and layoutImg is slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
            (TextView) bindings[6], (LinearLayout) bindings[2],
            (EditText) bindings[4], (EditText) bindings[5],
            (ImageView) bindings[1]);
        // The root FrameLayout is held here rather than in the superclass.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run, so this sets the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation is the single bit 0x1.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock, so no binding is reported as pending afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
