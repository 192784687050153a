/*
 * Concrete binding for dayplan_only_item that fills four tagged views from one DayPlanItem:
 * reminder time, reminder text, text gravity and image visibility. Setters and invalidateAll only
 * mark dirty bits and request a rebind. executeBindings then snapshots and clears the mask under
 * the instance lock, and rewrites every view if bit 0x1 or 0x2 is set. Here the click state sets
 * the image visibility directly, VISIBLE or GONE, rather than going through an extension function.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DayplanOnlyItemBindingImpl extends DayplanOnlyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DayplanOnlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled from binding tags; with no id map, only tagged views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DayplanOnlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used only for mapping are cleared, and the root is linked back to this binding,
        // before the first rebind is scheduled.
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textStarttime.setTag(null);
        setRootTag(root);
        // Queues an initial pass, so the views reflect a null item until setDetail supplies one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rewrite because executeBindings tests the combined mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and again after each setDetail.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is routed to setDetail; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.model.DayPlanItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.model.DayPlanItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll, so the next pass still rewrites
            // everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a DayPlanItem does not trigger a
        // rebind; setDetail must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is snapshotted and cleared atomically, so a concurrent setDetail either
            // lands in this pass or forces another.
            mDirtyFlags = 0;
        }
        boolean detailIsClick = false;
        java.lang.String detailRemindTime = null;
        java.lang.String detailRemindthing = null;
        com.lanririo.com.service.retrofit.model.DayPlanItem detail = mDetail;
        int AndroidxDatabindingViewDataBindingSafeUnboxTextStarttimeTextViewEnumGravityTextStarttimeTextViewEnumGravity5 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDetailIsClickBooleanFalseIntVISIBLEDetailIsClickIntGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // On a null item the texts stay null and isClick stays false, so the image is
                // hidden and the text is right-aligned.
                if (detail != null) {
                    // read detail.isClick
                    detailIsClick = detail.isClick;
                    // read detail.remindTime
                    detailRemindTime = detail.remindTime;
                    // read detail.remindthing
                    detailRemindthing = detail.remindthing;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailIsClick) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a clicked item gives VISIBLE and Gravity.LEFT; an unclicked one gives
                // GONE and Gravity.RIGHT.
                androidxDatabindingViewDataBindingSafeUnboxDetailIsClickBooleanFalseIntVISIBLEDetailIsClickIntGONE = ((detailIsClick) ? View.VISIBLE : View.GONE);
                AndroidxDatabindingViewDataBindingSafeUnboxTextStarttimeTextViewEnumGravityTextStarttimeTextViewEnumGravity5 = ((detailIsClick) ? (android.view.Gravity.LEFT) : (android.view.Gravity.RIGHT));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailRemindTime);
            // Visibility is written before the texts on every dirty pass, even when only the text
            // changed.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDetailIsClickBooleanFalseIntVISIBLEDetailIsClickIntGONE);
            this.textStarttime.setGravity(AndroidxDatabindingViewDataBindingSafeUnboxTextStarttimeTextViewEnumGravityTextStarttimeTextViewEnumGravity5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStarttime, detailRemindthing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.isClick == false (gravity)
        flag 3 (0x8L): detail.isClick == true (gravity)
        flag 4 (0x10L): detail.isClick == false (visibility)
        flag 5 (0x20L): detail.isClick == true (visibility)
    flag mapping end*/
}
