/*
 * Fills one message row from a ListMessageItem: setDetail stores it and requests a rebind, and
 * executeBindings writes liveCustomerName and liveAddress into two text views. It hides the
 * address view when the address is empty and shows txtDelete only when isShowDelete() is true.
 * Each visibility is applied to the view and then passed to VdsAgent.onSetViewVisibility. The
 * dirty flags shared by all methods are 0x1 after setDetail and 0x2 after invalidateAll, and they
 * are cleared under the lock at the start of executeBindings.
 */
package com.lanririo.com.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ListMessageListResponse;

public class LivemsgItemMeaaageBindingImpl extends LivemsgItemMeaaageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views reached by id alone, in slots 4 to 12; slots 0 to 3 are the root and the
     * three views with bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.item_time, 6);
        sViewsWithIds.put(R.id.photo_gridview, 7);
        sViewsWithIds.put(R.id.collapsibleText, 8);
        sViewsWithIds.put(R.id.read_all_layout, 9);
        sViewsWithIds.put(R.id.read_all, 10);
        sViewsWithIds.put(R.id.diver_line, 11);
        sViewsWithIds.put(R.id.diver_line_1, 12);
    }

    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Asks mapBindings for 13 slots; slot 0 is the root LinearLayout, which goes to the base class
     * as itemClickLayout.
     */
    public LivemsgItemMeaaageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LivemsgItemMeaaageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.lanririo.com.ui.widgets.CheckOverSizeTextView) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
                , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.albumItemUsername.setTag(null);
        this.itemClickLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDelete.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, so the next executeBindings rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays pending from setDetail or invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is taken, matching notifyPropertyChanged(8) in setDetail; other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setDetail((ListMessageListResponse.ListMessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the name and address become null, and both the address view and txtDelete
     * are hidden.
     */
    public void setDetail(@Nullable ListMessageListResponse.ListMessageItem Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock, so a setDetail during binding sets new
        // bits and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailLiveAddress = null;
        boolean detailIsShowDelete = false;
        java.lang.String detailLiveCustomerName = null;
        com.lanririo.com.service.retrofit.response.ListMessageListResponse.ListMessageItem detail = mDetail;
        int androidTextTextViewAndroidTextTextViewAndroidTextTextViewAndroidTextTextView = 0;
        boolean detailLiveAddressDvjavalangObjectNullAndroidTextTextUtilsIsEmptyDetailLiveAddressIsEmpty = false;
        int txtDeleteAndroidVisibilityGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With detail null, isShowDelete stays false and both strings stay null.
                if (detail != null) {
                    // read detail.isShowDelete()
                    detailIsShowDelete = detail.isShowDelete();
                    // read detail.liveAddress
                    detailLiveAddress = detail.liveAddress;
                    // read detail.liveCustomerName
                    detailLiveCustomerName = detail.liveCustomerName;
                }
            // Records the chosen branch in the local flag copy, 0x8 for a shown delete and 0x4
            // otherwise; the views are set from the booleans, not from these bits.
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailIsShowDelete) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(detail.liveAddress)
                detailLiveAddressDvjavalangObjectNullAndroidTextTextUtilsIsEmptyDetailLiveAddressIsEmpty = TextUtils.isEmpty(detailLiveAddress);

            // TextUtils.isEmpty treats null and "" alike, so a missing detail, a null address and
            // an empty address all give GONE. For example, "" gives GONE and any non-empty text
            // gives VISIBLE; isShowDelete() true gives VISIBLE for txtDelete and false gives GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailLiveAddressDvjavalangObjectNullAndroidTextTextUtilsIsEmptyDetailLiveAddressIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(detail.liveAddress)? View.GONE : View.VISIBLE
                androidTextTextViewAndroidTextTextViewAndroidTextTextViewAndroidTextTextView = ((detailLiveAddressDvjavalangObjectNullAndroidTextTextUtilsIsEmptyDetailLiveAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read detail.isShowDelete()? View.VISIBLE : View.GONE
                txtDeleteAndroidVisibilityGONEViewVISIBLE = ((detailIsShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 test, so views are touched only on a pass caused by setDetail or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumItemUsername, detailLiveCustomerName);
            // The address text is written even when it is empty; visibility alone decides whether
            // it shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailLiveAddress);
            this.mboundView3.setVisibility(androidTextTextViewAndroidTextTextViewAndroidTextTextViewAndroidTextTextView);
            // Each view and the visibility just applied go to VdsAgent.onSetViewVisibility right
            // after setVisibility.
            VdsAgent.onSetViewVisibility(this.mboundView3, androidTextTextViewAndroidTextTextViewAndroidTextTextViewAndroidTextTextView);
            this.txtDelete.setVisibility(txtDeleteAndroidVisibilityGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.txtDelete, txtDeleteAndroidVisibilityGONEViewVISIBLE);
        }
    }

    /**
     * No observable fields are watched (the local field count is 0), so there is no field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* Flag for invalidateAll()/addOnRebindCallback(); Each bit represents a single dirty state; */
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
