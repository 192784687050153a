/*
 * Concrete binding for activity_passport. It copies a member card's customer code, customer name
 * and series number into three text views, and hides the series-number view when that number is
 * empty. setDetail sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the bits under the object lock, and writes views only when bit 0x1 or the invalidate-all bit 0x2
 * is set. The constructor locates views through mapBindings, clears the tags of the bound ones,
 * and calls invalidateAll so that the first pass always runs.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivityPassportBindingImpl extends ActivityPassportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 10 of the bindings array. Slots 0 to 3 are absent here; they
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.back_img_layout, 6);
        sViewsWithIds.put(R.id.card_back_img, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.profile_image, 9);
        sViewsWithIds.put(R.id.erweim_img, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 11, which is the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. The slot order must match the parameter order of
        // the base-class constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.allLayout.setTag(null);
        this.codeLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass writes every view,
        // even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the detail bit. That is harmless, because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // 8 is the same id this class passes to notifyPropertyChanged for detail. Any other id
        // returns false, telling the caller that the layout has no such variable.
        if (8 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setDetail((com.lanririo.com.service.retrofit.response.MemberCardModelResponse.MemberCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.MemberCardModelResponse.MemberCardModel Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit set.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled, so getDetail already returns the
        // new value when they run.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero inside the lock. A setDetail that runs after this point sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailCustomerCode = null;
        java.lang.String detailSeriesNumber = null;
        java.lang.String detailCustomerName = null;
        int detailSeriesNumberVisibility = 0;
        boolean detailSeriesNumberEmpty = false;
        // Read once into a local so the whole pass works on one value, even if setDetail runs in
        // the meantime.
        com.lanririo.com.service.retrofit.response.MemberCardModelResponse.MemberCardModel detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, all three strings stay null and the series number counts as
                // empty.
                if (detail != null) {
                    // read detail.customerCode
                    detailCustomerCode = detail.customerCode;
                    // read detail.seriesNumber
                    detailSeriesNumber = detail.seriesNumber;
                    // read detail.customerName
                    detailCustomerName = detail.customerName;
                }


                // read TextUtils.isEmpty(detail.seriesNumber)
                detailSeriesNumberEmpty = android.text.TextUtils.isEmpty(detailSeriesNumber);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailSeriesNumberEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(detail.seriesNumber) ? 4 : 0
                detailSeriesNumberVisibility = ((detailSeriesNumberEmpty) ? (4) : (0));
        }
        // Example: a seriesNumber of "" or null gives 4 (View.INVISIBLE), so the view keeps its
        // space but shows nothing. A value such as "A123" gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings are passed as they are. customerCode goes to codeLayout, customerName
            // to slot 1 and seriesNumber to slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeLayout, detailCustomerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailSeriesNumber);
            this.mboundView3.setVisibility(detailSeriesNumberVisibility);
            // Reports the same visibility value to VdsAgent right after it is applied to the view.
            VdsAgent.onSetViewVisibility(this.mboundView3, detailSeriesNumberVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(detail.seriesNumber) ? 4 : 0
        flag 3 (0x8L): TextUtils.isEmpty(detail.seriesNumber) ? 4 : 0
    flag mapping end*/
}
