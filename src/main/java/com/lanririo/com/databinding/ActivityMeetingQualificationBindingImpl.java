/*
 * Concrete binding for the meeting qualification layout. It has no variables or expressions, so
 * its work is finding views and tracking a single dirty bit. The constructor gathers 10 slots with
 * mapBindings, casts slots 1 to 9 into the superclass fields and keeps slot 0 as the root.
 * invalidateAll sets the bit and requests a rebind; executeBindings only clears it, after which
 * hasPendingBindings reports false.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivityMeetingQualificationBindingImpl extends ActivityMeetingQualificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 9; slot 0, the root, is located through its tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_icon_back, 1);
        sViewsWithIds.put(R.id.base_title, 2);
        sViewsWithIds.put(R.id.my_img, 3);
        sViewsWithIds.put(R.id.all_layout, 4);
        sViewsWithIds.put(R.id.card_back_img, 5);
        sViewsWithIds.put(R.id.top_content, 6);
        sViewsWithIds.put(R.id.qualification_txt, 7);
        sViewsWithIds.put(R.id.qualification_number_txt, 8);
        sViewsWithIds.put(R.id.erweim_img, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityMeetingQualificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMeetingQualificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is paired with the superclass parameter for the same view, and the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's marker tag after mapping so it is not left on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses and stands for a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set without storing anything, since this class has no variable field
        // to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock; no view is touched because nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered here, so there is no change to
        // report.
        return false;
    }
}
