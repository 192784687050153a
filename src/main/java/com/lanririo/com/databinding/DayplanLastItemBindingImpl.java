/*
 * Concrete binding for dayplan_last_item that maps the layout's four tagged views, keeps a
 * dirty-bit mask, and copies one DayPlanItem's reminder time, reminder text and click state into
 * those views. setDetail and invalidateAll only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the object's lock, and writes the views if bit 0x1 or 0x2
 * was set. The click state sets the gravity of textStarttime and the flag passed to setIsGone for
 * the image.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.utils.extension.View_ExtensionKt;

public class DayplanLastItemBindingImpl extends DayplanLastItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DayplanLastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array from the views' binding tags;
        // with sViewsWithIds null, no view is collected by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DayplanLastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings read frees them for other use, and setRootTag ties
        // the root to this binding so a later bind on the same view can find it.
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textStarttime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setDetail is never called; in
        // that case they are bound as for a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones mask; 0x2 alone still
                // passes the 0x3 test in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id setDetail reports to notifyPropertyChanged.
        // An object of another type throws ClassCastException at the cast.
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
            // Bit 0x1 marks the item as changed. executeBindings swaps the mask out under the same
            // monitor, so an item set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable is registered and no field event can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared while the lock is held, bits set after this point
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        boolean detailIsClick = false;
        java.lang.String detailRemindTime = null;
        java.lang.String detailRemindthing = null;
        com.lanririo.com.service.retrofit.model.DayPlanItem detail = mDetail;
        int AndroidxDatabindingViewDataBindingSafeUnboxTextStarttimeTextViewEnumGravityTextStarttimeTextViewEnumGravity5 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailIsClickBooleanFalseBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the defaults: both texts null and isClick false, which gives
                // right gravity and passes true to setIsGone.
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
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: isClick true gives Gravity.LEFT and passes false for the image; isClick
                // false gives Gravity.RIGHT and passes true.
                AndroidxDatabindingViewDataBindingSafeUnboxTextStarttimeTextViewEnumGravityTextStarttimeTextViewEnumGravity5 = ((detailIsClick) ? (android.view.Gravity.LEFT) : (android.view.Gravity.RIGHT));
            // the image is hidden while the item is not clicked
            androidxDatabindingViewDataBindingSafeUnboxDetailIsClickBooleanFalseBooleanTrue = !detailIsClick;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailRemindTime);
            View_ExtensionKt.setIsGone(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxDetailIsClickBooleanFalseBooleanTrue);
            this.textStarttime.setGravity(AndroidxDatabindingViewDataBindingSafeUnboxTextStarttimeTextViewEnumGravityTextStarttimeTextViewEnumGravity5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStarttime, detailRemindthing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.isClick == false
        flag 3 (0x8L): detail.isClick == true
    flag mapping end*/
}
