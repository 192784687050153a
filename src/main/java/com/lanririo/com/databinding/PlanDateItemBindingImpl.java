/*
 * Binds one DateInfo to a date cell. The date text goes into txtDate, a today indicator view is
 * shown or hidden, and txtDate's background is chosen from three drawables by the selected and tag
 * flags. setDetail and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the values
 * into the views. Bit 0x1 means the detail changed and bit 0x2 means everything was invalidated;
 * either one refreshes all three views.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class PlanDateItemBindingImpl extends PlanDateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public PlanDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the root LinearLayout, 1 is txtDate and 2 is
        // the today indicator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlanDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.txtDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the all-ones starting value with just
                // the invalidate bit, which the 0x3 mask in executeBindings treats like a detail
                // change.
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
        // Only id 8, the id setDetail reports, is accepted; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.model.DateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.model.DateInfo Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing under the lock means a setDetail that arrives during a bind
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDate = null;
        boolean detailIsSelected = false;
        int detailIsTodayViewVISIBLEViewINVISIBLE = 0;
        boolean detailIsTag = false;
        android.graphics.drawable.Drawable detailIsTagDateTagBackDateDefaultBack = null;
        boolean detailIsToday = false;
        com.lanririo.com.service.retrofit.model.DateInfo detail = mDetail;
        android.graphics.drawable.Drawable detailIsSelectedDateSelectedBack = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves the defaults: null text, not selected, not today and no
                // tag.
                if (detail != null) {
                    // read detail.date
                    detailDate = detail.date;
                    // read detail.isSelected
                    detailIsSelected = detail.isSelected;
                    // read detail.isToday
                    detailIsToday = detail.isToday;
                }
                // The branch bits exist only in this local copy: 0x20 or 0x10 for selected or not,
                // and 0x80 or 0x40 for today or not. For example, isSelected false and isToday
                // true turn 0x1 into 0x91.
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailIsToday) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read detail.isToday ? View.VISIBLE : View.INVISIBLE
                detailIsTodayViewVISIBLEViewINVISIBLE = ((detailIsToday) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // the tag background is only needed when the date is not selected
        if ((dirtyFlags & 0x10L) != 0) {

                // Continuing the example, isTag true adds 0x8 (giving 0x99) and loads
                // date_tag_back, while isTag false adds 0x4 and loads date_default_back.
                if (detail != null) {
                    // read detail.isTag
                    detailIsTag = detail.isTag;
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(detailIsTag) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read detail.isTag ? @drawable/date_tag_back : @drawable/date_default_back
                detailIsTagDateTagBackDateDefaultBack = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtDate.getContext(), (detailIsTag) ? R.drawable.date_tag_back : R.drawable.date_default_back);
        }

        // Whenever isSelected is false here, the tag drawable has already been computed, because
        // 0x10 is set in exactly that case.
        if ((dirtyFlags & 0x3L) != 0) {
                // read detail.isSelected ? @drawable/date_selected_back : tag background
                detailIsSelectedDateSelectedBack = ((detailIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtDate.getContext(), R.drawable.date_selected_back)) : (detailIsTagDateTagBackDateDefaultBack));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the indicator's space in the layout when the date is not today.
            this.mboundView2.setVisibility(detailIsTodayViewVISIBLEViewINVISIBLE);
            com.growingio.android.sdk.autoburry.VdsAgent.onSetViewVisibility(this.mboundView2, detailIsTodayViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtDate, detailIsSelectedDateSelectedBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, detailDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
