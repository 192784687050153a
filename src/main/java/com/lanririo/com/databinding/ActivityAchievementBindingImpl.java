/*
 * Binds the achievement layout. A static table assigns slots 2 to 17 to identified views, the
 * library fills an 18-slot array, and the constructor passes most slots to the base class while
 * keeping the root and an unnamed RelativeLayout privately. Setting noshowProgressBar marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags under a lock
 * and passes the value to setIsGone on that RelativeLayout. setVariable rejects other variable
 * ids.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

@SuppressWarnings("unchecked")
public class ActivityAchievementBindingImpl extends ActivityAchievementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this table because the RelativeLayout takes it; that view has no
        // id and is found by its binding tag instead.
        sViewsWithIds.put(R.id.assetsScrollView, 2);
        sViewsWithIds.put(R.id.select_month, 3);
        sViewsWithIds.put(R.id.txt_month, 4);
        sViewsWithIds.put(R.id.btn_select, 5);
        sViewsWithIds.put(R.id.left_line, 6);
        sViewsWithIds.put(R.id.totalCount_txt, 7);
        sViewsWithIds.put(R.id.totalVolumePointtxt, 8);
        sViewsWithIds.put(R.id.head_layout, 9);
        sViewsWithIds.put(R.id.PhotoRecyclerView, 10);
        sViewsWithIds.put(R.id.empty_txt, 11);
        sViewsWithIds.put(R.id.page_layout, 12);
        sViewsWithIds.put(R.id.last_page, 13);
        sViewsWithIds.put(R.id.totalPage, 14);
        sViewsWithIds.put(R.id.edit_page, 15);
        sViewsWithIds.put(R.id.go_return, 16);
        sViewsWithIds.put(R.id.next_page, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 is the root, slot 1 the RelativeLayout, and slots 2 to 17 come from the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the RelativeLayout's binding tag after mapping, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag, one above the variable's 0x1 bit, so it is
                // distinct from a variable change but still passes the 0x3 mask in
                // executeBindings.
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
        // Any id other than 22 leaves the binding unchanged and returns false, so callers can tell
        // the variable does not belong to this layout.
        if (22 == variableId) {
            setNoshowProgressBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoshowProgressBar(@Nullable java.lang.Boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // OR-ing keeps any other pending bit, such as 0x2 from invalidateAll, so both are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable accepts so observers of this binding see the change;
        // the rebind request comes after, so it runs with the new value already stored.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets a
            // fresh bit that triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noshowProgressBar = mNoshowProgressBar;
        boolean noshowProgressBarValue = false;

        // Example: after setNoshowProgressBar(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // the value unboxes to true. A null value leaves noshowProgressBarValue at false instead
        // of failing on unboxing.
        if ((dirtyFlags & 0x3L) != 0) {


                if (noshowProgressBar != null) {
                    noshowProgressBarValue = noshowProgressBar;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs on the first pass, because both the initial all-ones flags and
            // invalidateAll's 0x2 pass the mask.
            com.lanririo.com.utils.extension.View_ExtensionKt.setIsGone(this.mboundView1, noshowProgressBarValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoshowProgressBar
    flag mapping end*/
}
