/*
 * Builds the binding for activity_punch_record by walking the inflated tree once, matching view
 * ids against a static table and collecting the matches in an array whose slots line up with the
 * superclass constructor's parameters. The static block fills that table before any instance
 * exists. The public constructor calls mapBindings with 20 slots and hands the array to the
 * private constructor. mDirtyFlags is the shared state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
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
 * Finds the 19 views of activity_punch_record by id; the root is slot 0.
 */
public class ActivityPunchRecordBindingImpl extends ActivityPunchRecordBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Each slot must match
        // the index cast in the private constructor; for example, R.id.img_tun goes to slot 5,
        // which is passed on as imgTun.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.base_icon_back, 2);
        sViewsWithIds.put(R.id.id_viewpager, 3);
        sViewsWithIds.put(R.id.img_datui, 4);
        sViewsWithIds.put(R.id.img_tun, 5);
        sViewsWithIds.put(R.id.img_xiaotui, 6);
        sViewsWithIds.put(R.id.img_xiong, 7);
        sViewsWithIds.put(R.id.img_yao, 8);
        sViewsWithIds.put(R.id.label_layout, 9);
        sViewsWithIds.put(R.id.open_zhiyin, 10);
        sViewsWithIds.put(R.id.photo_gridview, 11);
        sViewsWithIds.put(R.id.send_content, 12);
        sViewsWithIds.put(R.id.txt_sumit, 13);
        sViewsWithIds.put(R.id.viewpager_layout, 14);
        sViewsWithIds.put(R.id.wei_datui, 15);
        sViewsWithIds.put(R.id.wei_tun, 16);
        sViewsWithIds.put(R.id.wei_xiaotui, 17);
        sViewsWithIds.put(R.id.wei_xiong, 18);
        sViewsWithIds.put(R.id.wei_yao, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityPunchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slot 0 for the root plus slots 1 to 19 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPunchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            );
        // Slot 0 holds the layout's root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the view, so a
        // later lookup of the binding from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules the first pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against hasPendingBindings and executeBindings on other
        // threads; requestRebind runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the starting -1 that is held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no change can call for a rebind.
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
