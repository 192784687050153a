/*
 * Copies fields of an AlbumListResponse.AlbumItem into the item_dynamic_momoent views. setDetail
 * stores the item, sets dirty bit 0x1, sends a property-change notice for id 8 and requests a
 * rebind. The base class later calls executeBindings, which snapshots and clears the dirty bits
 * under the object lock and, when bit 0x1 or the invalidate bit 0x4 is set, reads the item and
 * updates text and visibility. The edit-time and address views are hidden when their strings are
 * empty, the read count is formatted through a string resource, and each visibility change is also
 * passed to VdsAgent with its view and value.
 */
package com.lanririo.com.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ItemDynamicMomoentBindingImpl extends ItemDynamicMomoentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 17 are filled by view id; slots 0 to 5 are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.item_time, 6);
        sViewsWithIds.put(R.id.photo_gridview, 7);
        sViewsWithIds.put(R.id.photo_first_gridview, 8);
        sViewsWithIds.put(R.id.moment_msg_layout, 9);
        sViewsWithIds.put(R.id.collapsibleText, 10);
        sViewsWithIds.put(R.id.read_all_layout, 11);
        sViewsWithIds.put(R.id.read_all, 12);
        sViewsWithIds.put(R.id.bottom_action_layout, 13);
        sViewsWithIds.put(R.id.img_zhufa, 14);
        sViewsWithIds.put(R.id.img_pinlun, 15);
        sViewsWithIds.put(R.id.img_dianzan, 16);
        sViewsWithIds.put(R.id.txt_dianzan, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDynamicMomoentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemDynamicMomoentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base-class parameters by position, e.g. slot 13 becomes bottomActionLayout
        // and slot 3 becomes txtZhufa; reordering either side swaps views or breaks a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.lanririo.com.ui.widgets.CheckOverSizeTextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[8]
            , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The six views found by tag rather than by id have their tags reset to null once they are
        // held in the array.
        this.itemClickLayout.setTag(null);
        this.itemEditTime.setTag(null);
        // Slot 1 is the TextView that shows detail.momentAddress; it has no public field, so this
        // class keeps it privately.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPinlun.setTag(null);
        this.txtRead.setTag(null);
        this.txtZhufa.setTag(null);
        setRootTag(root);
        // With detail still null, the first pass hides both optional rows, sets null text on three
        // views and formats a read count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; executeBindings tests the mask 0x5, so it triggers
                // the same work as a detail change.
                mDirtyFlags = 0x4L;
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
        // 8 and 15 are the property ids for detail and isFragment; any other id returns false,
        // telling the caller the variable was not handled here.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
        }
        else if (15 == variableId) {
            setIsFragment((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Detail) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new item from mDetail.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsFragment(boolean IsFragment) {
        // Stores the flag for getIsFragment; no view written in executeBindings depends on it.
        this.mIsFragment = IsFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setDetail call arriving during the pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String momentForwardCount = null;
        java.lang.String editTime = null;
        int readCount = 0;
        boolean editTimeEmptyViewGONEViewVISIBLE = false;
        boolean checkNotEmpty = false;
        java.lang.String momentAddress = null;
        int editTimeEmptyViewVISIBLEViewGONE = 0;
        int checkNotEmptyViewGONEViewVISIBLE = 0;
        java.lang.String txtReadjavaLangStringStringreadCount = null;
        java.lang.String momentCommentCount = null;
        com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail = mDetail;

        // The mask 0x5 is the detail bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null detail leaves every local at its default: null strings and a read count
                // of 0.
                if (detail != null) {
                    // read detail.momentForwardCount
                    momentForwardCount = detail.momentForwardCount;
                    // read detail.editTime
                    editTime = detail.editTime;
                    // read detail.momentAddress
                    momentAddress = detail.momentAddress;
                    // read detail.readCount
                    readCount = detail.readCount;
                    // read detail.momentCommentCount
                    momentCommentCount = detail.momentCommentCount;
                }


                // read TextUtils.isEmpty(detail.editTime)
                editTimeEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(editTime);
                // read TextUtils.isEmpty(detail.momentAddress)
                checkNotEmpty = TextUtils.isEmpty(momentAddress);
                // read txtRead.getResources().getString(R.string.read_count_string, detail.readCount)
                txtReadjavaLangStringStringreadCount = txtRead.getResources().getString(R.string.read_count_string, readCount);
            // Bits 0x8/0x10 and 0x20/0x40 record in the local copy which branch each GONE/VISIBLE
            // choice takes.
            if((dirtyFlags & 0x5L) != 0) {
                // TextUtils.isEmpty is true for null and for "", e.g. a detail whose editTime is
                // null sets 0x10 and the edit-time view becomes View.GONE.
                if(editTimeEmptyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // checkNotEmpty actually holds isEmpty(momentAddress), so true here means the
                // address is missing and its view is hidden.
                if(checkNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read editTimeEmptyViewGONEViewVISIBLE ? View.GONE : View.VISIBLE
                editTimeEmptyViewVISIBLEViewGONE = editTimeEmptyViewGONEViewVISIBLE ? View.GONE : View.VISIBLE;
                // read checkNotEmpty ? View.GONE : View.VISIBLE
                checkNotEmptyViewGONEViewVISIBLE = checkNotEmpty ? View.GONE : View.VISIBLE;
        }
        // All eight writes share this one check, so any detail change refreshes every bound view,
        // not only the field that changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemEditTime.setVisibility(editTimeEmptyViewVISIBLEViewGONE);
            // Passes the same visibility value to VdsAgent right after applying it to the view.
            VdsAgent.onSetViewVisibility((View) this.itemEditTime, editTimeEmptyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(checkNotEmptyViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility((View) this.mboundView1, checkNotEmptyViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, momentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPinlun, momentCommentCount);
            // e.g. a readCount of 12 is passed as the format argument of read_count_string and the
            // resulting string is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRead, txtReadjavaLangStringStringreadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZhufa, momentForwardCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
