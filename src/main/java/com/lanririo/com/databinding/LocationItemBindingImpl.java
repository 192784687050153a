/*
 * Shows a Baidu map PoiInfo as a list row: the name goes into one TextView and the address into a
 * second one, which is hidden when the address is empty. Setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, then pushes the values to the views.
 */
package com.lanririo.com.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class LocationItemBindingImpl extends LocationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only img_select is looked up by id and takes slot 3, after the root (slot 0) and the two
        // bound text views (slots 1 and 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_select, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must cover the highest slot index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because this layout watches no observable fields; slot 3 is the image and slot
        // 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which also replaces the all-ones start value. 0x2
                // is the invalidate-all bit; with the detail bit 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
        // 8 is the id of the detail variable. Any other id returns false, so the caller can tell
        // the variable is not part of this layout.
        if (8 == variableId) {
            setDetail((com.baidu.mapapi.search.core.PoiInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.baidu.mapapi.search.core.PoiInfo Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The bit is set before the listeners are notified and the rebind is scheduled, so the
            // next binding pass sees the change.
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
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and brings on another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // detail.getName()
        String detailGetName = null;
        PoiInfo detail = mDetail;
        // TextUtils.isEmpty(detail.getAddress()) ? View.GONE : View.VISIBLE
        int detailEmptyViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(detail.getAddress())
        boolean detailAddressEmpty = false;
        // detail.getAddress()
        String baiduPoiInfoAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail both strings stay null, and TextUtils.isEmpty(null) is true,
                // so the address line is hidden. For example, an address of "" gives GONE, and
                // "Main St" gives VISIBLE.
                if(detail != null) {
                    baiduPoiInfoAddress = detail.getAddress();
                    detailGetName = detail.getName();
                }
            detailAddressEmpty = TextUtils.isEmpty(baiduPoiInfoAddress);

            if((dirtyFlags & 0x3L) != 0) {
                if(detailAddressEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // hide the address line when there is no address
                detailEmptyViewGONEViewVISIBLE = ((detailAddressEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baiduPoiInfoAddress);
            this.mboundView2.setVisibility(detailEmptyViewGONEViewVISIBLE);
            // Hands the same visibility value to the VdsAgent hook right after the view itself
            // changes.
            VdsAgent.onSetViewVisibility(this.mboundView2, detailEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(detail.getAddress()) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(detail.getAddress()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
