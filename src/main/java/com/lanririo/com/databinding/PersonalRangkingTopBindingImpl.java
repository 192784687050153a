/*
 * Fills the top part of the ranking layout from an ActivityListByUserResponse, writing the
 * customer name, a sentence built from that name, a day count and an age figure into four text
 * views. setInfo stores the response, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the instance lock, reads the three values, formats them and
 * writes the texts. The constructor maps fifteen views, five by binding tag and ten through the id
 * table, passes twelve to the parent and calls invalidateAll, so the first pass always runs.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class PersonalRangkingTopBindingImpl extends PersonalRangkingTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 5 to 14 to views that carry only an id. Slots 0 to 4 come from binding tags: 0
     * is the root, 1 is tvName, 2 is tvTime, and 3 and 4 are the day and age texts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.linear_time, 7);
        sViewsWithIds.put(R.id.linear_age, 8);
        sViewsWithIds.put(R.id.view_diviver, 9);
        sViewsWithIds.put(R.id.line_tab, 10);
        sViewsWithIds.put(R.id.view_diviver1, 11);
        sViewsWithIds.put(R.id.view_diviver2, 12);
        sViewsWithIds.put(R.id.empty_layout, 13);
        sViewsWithIds.put(R.id.empty_txt, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PersonalRangkingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index (14) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PersonalRangkingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only the five tag-mapped views have their tags cleared; the id-mapped views keep
        // whatever tag the layout gave them.
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so all four texts are written on the first pass, even when no response is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 14 is the only one accepted, and it matches the id that setInfo reports. Other ids
        // return false, and an object of a non-matching type throws ClassCastException.
        if (14 == variableId) {
            setInfo((com.lanririo.com.service.retrofit.response.ActivityListByUserResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.lanririo.com.service.retrofit.response.ActivityListByUserResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 survives. executeBindings tests the mask 0x3,
            // so either bit rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setInfo during this
            // pass sets a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoApplyDay = 0;
        java.lang.String infoCustomerName = null;
        double infoInverseAge = 0.0;
        java.lang.String infoJavaLangStringInfoApplyDay = null;
        java.lang.String infoJavaLangStringInfoInverseAge = null;
        com.lanririo.com.service.retrofit.response.ActivityListByUserResponse info = mInfo;
        java.lang.String stringInfoCustomerName320 = null;
        java.lang.String stringInfoCustomerName322 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null response leaves applyDay at 0, InverseAge at 0.0 and the name null, so
                // those three texts become "0", "0.0" and empty.
                if (info != null) {
                    // read info.applyDay
                    infoApplyDay = info.getApplyDay();
                    // read info.InverseAge
                    infoInverseAge = info.getInverseAge();
                    // read info.customerName
                    infoCustomerName = info.getCustomerName();
                }


                // read String.valueOf(info.applyDay)
                infoJavaLangStringInfoApplyDay = java.lang.String.valueOf(infoApplyDay);
                // read String.valueOf(info.InverseAge)
                infoJavaLangStringInfoInverseAge = java.lang.String.valueOf(infoInverseAge);
                // read ("我是"+info.customerName)
                stringInfoCustomerName320 = ("我是"+infoCustomerName);
            // String concatenation turns a null name into the text "null" and never returns null,
            // so the suffix is always added. For the name X, tvTime gets the fixed prefix, then X,
            // then the fixed suffix.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringInfoCustomerName320 != null) {
                    // read ("我是"+info.customerName)+(" , 参加逆龄挑战已经")
                    stringInfoCustomerName322 = stringInfoCustomerName320+(" , 参加逆龄挑战已经");
                }
            }
        }
        // Example: applyDay 30 and InverseAge 2.5 give "30" and "2.5". A whole value such as 3.0
        // is shown as "3.0", because String.valueOf prints the double with its decimal part.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoJavaLangStringInfoApplyDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoJavaLangStringInfoInverseAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringInfoCustomerName322);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
