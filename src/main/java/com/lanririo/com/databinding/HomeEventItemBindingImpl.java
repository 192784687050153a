/*
 * Binds one EventInfo to an event row. The name, address, start date and end date are written as
 * text, and the image URL goes to the ImageView load extension. The end date and one more text
 * view are hidden when both dates are equal. setData sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings takes and clears them under the lock, redrawing all views if either is
 * set. Views are found once in the constructor through mapBindings and an id table, and the
 * constructor's invalidateAll makes the first pass run even without data.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class HomeEventItemBindingImpl extends HomeEventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the date layout is found by id, into slot 7; the other slots of the 8-slot array
        // hold views this binding writes to.
        sViewsWithIds.put(R.id.date_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an 8-slot array: indices 0 to 6 are bound views, and 7 is the date layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 2, 7, 6, 3, 0, 1 and 4 in its parameter order, so slot 0, the
        // root, becomes itemClickLayout and slot 1 the image. Slot 5 is kept here as mboundView5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views this binding writes to, after the lookup has used them.
        this.addressTxt.setTag(null);
        this.endDateTxt.setTag(null);
        this.eventNameTxt.setTag(null);
        this.itemClickLayout.setTag(null);
        this.itemLayoutImg.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.startDateTxt.setTag(null);
        setRootTag(root);
        // Runs a first pass even with no data, leaving the texts null and both date-related views
        // visible, because a null start date never counts as equal.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; bit 0x2 alone already forces the
                // full pass.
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
        // binding variable id of data
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.EventListModel.EventInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.EventListModel.EventInfo Data) {
        // The object is stored before the bit is set, so the pass that sees the bit reads the new
        // object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setData during the pass schedules
        // another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEndDate = null;
        boolean startDateTxtJavaLangStringEndDate = false;
        java.lang.String dataAddress = null;
        java.lang.String dataStartDate = null;
        java.lang.String dataEventName = null;
        java.lang.String dataEventImgUrl = null;
        int sameDateVisibility = 0;
        com.lanririo.com.service.retrofit.response.EventListModel.EventInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null.
                if (data != null) {
                    // read data.endDate
                    dataEndDate = data.getEndDate();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.startDate
                    dataStartDate = data.getStartDate();
                    // read data.eventName
                    dataEventName = data.eventName;
                    // read data.eventImgUrl
                    dataEventImgUrl = data.eventImgUrl;
                }


                // read data.startDate.equals(data.endDate)
                startDateTxtJavaLangStringEndDate = ((dataStartDate) != null) ? ((dataStartDate).equals((dataEndDate))) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(startDateTxtJavaLangStringEndDate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.startDate.equals(data.endDate) ? View.GONE : View.VISIBLE
                sameDateVisibility = (startDateTxtJavaLangStringEndDate) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on each pass, with null text when data is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTxt, dataEndDate);
            // The end date gets its text even when hidden, and the same visibility is applied to
            // mboundView5, so the two appear or vanish together.
            this.endDateTxt.setVisibility(sameDateVisibility);
            // Passes the view and visibility to VdsAgent.onSetViewVisibility after each
            // setVisibility.
            VdsAgent.onSetViewVisibility(this.endDateTxt, sameDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventNameTxt, dataEventName);
            // Hands the image URL, which may be null, to the load extension on the ImageView.
            com.lanririo.com.utils.extension.ImageView_ExtensionKt.load(this.itemLayoutImg, dataEventImgUrl);
            this.mboundView5.setVisibility(sameDateVisibility);
            VdsAgent.onSetViewVisibility(this.mboundView5, sameDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTxt, dataStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.startDate.equals(data.endDate) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.startDate.equals(data.endDate) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
