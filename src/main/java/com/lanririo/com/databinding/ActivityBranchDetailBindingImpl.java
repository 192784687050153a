/*
 * Connects the activity_branch_detail view tree to the detail and noshowProgressBar variables. The
 * public constructor walks the tree once with mapBindings and fills nine slots. It hands six of
 * them to the parent, keeps the root and two text views itself, then marks everything dirty. Each
 * setter records a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and, when detail or a full invalidate is pending, writes the
 * item's telephone and address into the two text views. Setter calls made before the next pass
 * share that one pass.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Finds the 6 views of activity_branch_detail by id; the root is slot 0, the telephone and address texts slots 7 and 8. Dirty bits: 0x1 is detail, 0x2 is noshowProgressBar, 0x4 a full invalidate.
 */
public class ActivityBranchDetailBindingImpl extends ActivityBranchDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings fills for it; views absent from this table are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_layout, 1);
        sViewsWithIds.put(R.id.article_url_webview, 2);
        sViewsWithIds.put(R.id.click_loading, 3);
        sViewsWithIds.put(R.id.error_layout, 4);
        sViewsWithIds.put(R.id.event_top_img, 5);
        sViewsWithIds.put(R.id.telephone_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityBranchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root, the six id views and the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBranchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanririo.com.ui.widgets.IWebView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag the layout put on the view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Forces the first pass to fill the text views even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending variable bits are replaced. Nothing
                // is lost, because 0x4 alone makes executeBindings reread detail (0x4 & 0x5 is
                // nonzero).
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings for a later frame; no view is written here.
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
        // 8 and 22 are the ids these variables are registered under. Any other id returns false,
        // so the caller knows the value was not taken.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem) variable);
        }
        else if (22 == variableId) {
            // The value must be a non-null Boolean. A null fails on unboxing, and another type
            // fails the cast.
            setNoshowProgressBar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem Detail) {
        // The field is written before the flag, so the pass this call schedules sees the new item.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change under id 8 to callbacks registered on this binding.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // The lock keeps this OR from interleaving with the read-and-clear at the top of
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so both strings come from the same item even if setDetail runs
        // mid-pass.
        com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem detail = mDetail;
        java.lang.String detailTelephone = null;
        java.lang.String detailAddress = null;

        // 0x5 is the detail bit plus the invalidate bit. After setDetail the flags are 0x1 and
        // after invalidateAll they are 0x4; either gives a nonzero AND.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item both strings stay null, so both text views are cleared.
                if (detail != null) {
                    // read detail.telephone
                    detailTelephone = detail.telephone;
                    // read detail.address
                    detailAddress = detail.address;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter compares with the current text and skips the write when the contents
            // already match, so rebinding an unchanged item leaves the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailAddress);
        }
    }
}
