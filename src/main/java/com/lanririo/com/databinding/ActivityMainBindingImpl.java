/*
 * Builds the activity_main binding. A static table maps six view ids to slots 1 to 6, and
 * mapBindings fills a seven-entry array from the root. The private constructor casts those entries
 * to the library and app widget types and passes them to the typed fields. It then tags the root
 * and marks one pending pass. The dirty word is read and written only while holding the object's
 * lock.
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
 * Finds the 6 views of activity_main by id; the root is slot 0.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here matches bindings[1] in the constructor, which is cast to BlurredView. The
        // table and the casts must move together.
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.my_img_layout, 2);
        sViewsWithIds.put(R.id.open_menu, 3);
        sViewsWithIds.put(R.id.send_btn, 4);
        sViewsWithIds.put(R.id.sendvideo_btn, 5);
        sViewsWithIds.put(R.id.tap_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the six ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 are cast only to View, so any view type in the layout passes for those
        // three. Slots 1, 2 and 6 must be the exact library or app widget types.
        super(bindingComponent, root, 0
            , (com.dramenex.blurredview.BlurredView) bindings[1]
            , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lanririo.com.ui.widgets.CustomTabView) bindings[6]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling the pass never happens
        // while holding this object's monitor.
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
        // No observable fields are watched, since the count passed up is 0.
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
