/*
 * Concrete binding for dayplan_default_item that shows a DayPlanItem's remind time, its reminder
 * text and a selection image. setDetail stores the item and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings, run after requestRebind, takes and clears those bits under the lock.
 * When either bit is set, it reads isClick, remindTime and remindthing from the item and applies
 * all of them in one pass. mDirtyFlags is the only state the setter and the rebind share.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DayplanDefaultItemBindingImpl extends DayplanDefaultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All four views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DayplanDefaultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root LinearLayout, 1 is the time TextView, 2 is
        // textStarttime and 3 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DayplanDefaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textStarttime.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the null-item state until setDetail is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Either bit alone triggers a
                // full rebind through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views have not yet caught up with mDetail.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and other ids return false. A value that is not a
        // DayPlanItem fails the cast.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.model.DayPlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.model.DayPlanItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock before the views are touched, a
            // setDetail during this pass schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailIsClick = false;
        com.lanririo.com.service.retrofit.model.DayPlanItem detail = mDetail;
        boolean detailIsClick = false;
        java.lang.String detailRemindTime = null;
        int ImageViewAndroidVisibilityDetailIsClick8 = 0;
        java.lang.String detailRemindthing = null;
        int androidxDatabindingViewDataBindingSafeUnboxDetailIsClickInt5 = 0; // detail.isClick ? 3 : 5

        // With detail null, isClick stays false and both strings stay null, so the row binds as if
        // it were unclicked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                // read detail.isClick
                detailIsClick = detail.isClick;
                // read detail.remindTime
                detailRemindTime = detail.remindTime;
                // read detail.remindthing
                detailRemindthing = detail.remindthing;
            }
            // This single flag drives both the gravity and the image visibility below.
            androidxDatabindingViewDataBindingSafeUnboxDetailIsClick = androidx.databinding.ViewDataBinding.safeUnbox(detailIsClick);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxDetailIsClick) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


                // gravity: left (3) when clicked, right (5) otherwise
                androidxDatabindingViewDataBindingSafeUnboxDetailIsClickInt5 = androidxDatabindingViewDataBindingSafeUnboxDetailIsClick ? 3 : 5;
            // When isClick is true, 0 (View.VISIBLE) shows the image. When it is false, including
            // for a null item, 8 (View.GONE) removes the image from the layout.
            if (androidxDatabindingViewDataBindingSafeUnboxDetailIsClick) {
                ImageViewAndroidVisibilityDetailIsClick8 = 0;
            } else {
                ImageViewAndroidVisibilityDetailIsClick8 = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes happen together when either bit is set. remindTime goes to
            // mboundView1, and remindthing together with the computed gravity goes to
            // textStarttime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailRemindTime);
            this.mboundView3.setVisibility(ImageViewAndroidVisibilityDetailIsClick8);
            this.textStarttime.setGravity(androidxDatabindingViewDataBindingSafeUnboxDetailIsClickInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStarttime, detailRemindthing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
