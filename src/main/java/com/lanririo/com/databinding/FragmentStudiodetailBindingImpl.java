/*
 * Concrete binding for fragment_studiodetail that copies a TvInformation's name, author and
 * description into three text views. Construction maps the layout into a seven-slot array, hands
 * the ID'd views to the parent, keeps the root and the three text views privately, then marks
 * everything dirty. setDetail and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes all three
 * texts if any bit was set.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class FragmentStudiodetailBindingImpl extends FragmentStudiodetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 6 are found by view ID. Slots 0 to 3 (the root and the three text views) have
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.btn_close_live, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentStudiodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must cover every slot index read below, 0 through 6; a smaller count
        // would leave the higher slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentStudiodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[6], (de.hdodenhof.circleimageview.CircleImageView) bindings[5], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings has views to write to.
        // It also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means refresh everything. It is assigned rather than ORed, which drops a
            // pending 0x1, but the 0x3 mask in executeBindings treats either bit the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the same id that setDetail passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, and a value that is not a TvInformation fails the
        // cast with ClassCastException.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.TvInformation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.TvInformation Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 0x1 records the change. For example, flags at 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next executeBindings rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes made inside a
        // TvInformation show only after setDetail or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit, which leads to its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.TvInformation Detail = mDetail;
        // Read of Detail.tvName
        // Read of Detail.description
        // Read of Detail.author
        java.lang.String DetailTvName = null;
        java.lang.String DetailDescription = null;
        java.lang.String DetailAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null detail, all three strings stay null and null is still passed to each
            // text view.
            if (Detail != null) {
                // read Detail.tvName
                DetailTvName = Detail.tvName;
                // read Detail.description
                DetailDescription = Detail.description;
                // read Detail.author
                DetailAuthor = Detail.getAuthor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DetailTvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DetailAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DetailDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
