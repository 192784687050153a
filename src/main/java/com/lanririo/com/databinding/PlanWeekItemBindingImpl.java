/*
 * Binds one week-day cell to a PlayDateDetail: it shows the week and date texts, shows or hides a
 * today marker, and picks the date background from the selected and tag states. setDetail stores
 * the detail, sets a dirty bit under the lock and requests a rebind. executeBindings then takes
 * and clears the bits, reads the fields, and chooses the drawable in two steps, first the selected
 * state and, only if that is off, the tag state. The constructor ends with invalidateAll, so the
 * first pass fills every view.
 */
package com.lanririo.com.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class PlanWeekItemBindingImpl extends PlanWeekItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are located through the layout's binding markers, so none needs an id
        // table.
        sViewsWithIds = null;
    }
    /**
     * Slot 1 shows detail.week, and slot 3's visibility follows detail.isToday.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public PlanWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is itemLayout and slot 2 is txtDate; 0 watched observables means onFieldChange is
        // never relied on for updates.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and falls inside the 0x3 mask, so every view is
                // rewritten.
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
        if (8 == variableId) {
            // Only id 8 is accepted; any other id returns false, and a value of another type
            // throws ClassCastException.
            setDetail((com.lanririo.com.service.retrofit.model.PlayDateDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.model.PlayDateDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x1 sits inside the 0x3 mask, so a new detail rewrites all four views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched observables, no field change reaches this method, and it always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps setter calls made during the pass for a later
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.model.PlayDateDetail detail = mDetail;
        int detailIsTodayViewVISIBLEViewINVISIBLE = 0;
        java.lang.String detailWeek = null;
        boolean detailIsToday = false;
        Drawable detailIsTagDrawable = null;
        Drawable txtDateBackground = null;
        boolean detailIsTag = false;
        java.lang.String detailDate = null;
        boolean detailIsSelected = false;



        // A null detail falls back to not selected, not today and null texts, so it shows the
        // default background and a hidden marker.
        if ((dirtyFlags & 0x3L) != 0) {


                // read detail.isSelected
                detailIsSelected = detail != null ? detail.isSelected : false;
                // read detail.date
                detailDate = detail != null ? detail.date : null;
                // read detail.week
                detailWeek = detail != null ? detail.week : null;
                // read detail.isToday
                detailIsToday = detail != null ? detail.isToday : false;

                if ((dirtyFlags & 0x3L) != 0) {
                    // 0x20 or 0x10 records which branch of the background choice applies; only
                    // 0x10 leads to reading isTag.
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

        // A selected day never reads isTag or loads its drawable; example: isSelected false with
        // isTag true sets 0x10 then 0x8 and loads date_tag_back.
        if ((dirtyFlags & 0x10L) != 0) {
                if(detail != null) {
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
            detailIsTagDrawable = ((detailIsTag) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtDate.getContext(), R.drawable.date_tag_back)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtDate.getContext(), R.drawable.date_default_back)));
}
        if ((dirtyFlags & 0x3L) != 0) {
            // read detail.isSelected ? @drawable/date_selected_back : detail.isTag ? @drawable/date_tag_back : @drawable/date_default_back
            txtDateBackground = ((detailIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtDate.getContext(), R.drawable.date_selected_back)) : (detailIsTagDrawable));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailWeek);
            // INVISIBLE rather than GONE keeps the marker's space, so cells line up the same
            // whether or not they are today.
            this.mboundView3.setVisibility(detailIsTodayViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtDate, txtDateBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, detailDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.isTag ? @drawable/date_tag_back : @drawable/date_default_back
        flag 3 (0x8L): detail.isTag ? @drawable/date_tag_back : @drawable/date_default_back
        flag 4 (0x10L): detail.isSelected ? @drawable/date_selected_back : detail.isTag ? @drawable/date_tag_back : @drawable/date_default_back
        flag 5 (0x20L): detail.isSelected ? @drawable/date_selected_back : detail.isTag ? @drawable/date_tag_back : @drawable/date_default_back
        flag 6 (0x40L): detail.isToday ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): detail.isToday ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
