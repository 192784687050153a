/*
 * Binds activity_medal_detail to one MedalDetailResponse. mapBindings fills an 11-slot array; the
 * constructor hands slots 1 to 8 to the base class, keeps the root (slot 0) and the text views in
 * slots 9 and 10, then calls invalidateAll. setData, or setVariable with id 7, stores the data and
 * sets a dirty bit, and requestRebind schedules a pass. executeBindings then copies the name and
 * description into slots 9 and 10. Setters and passes read and write mDirtyFlags under the
 * object's lock.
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
 * Finds the 8 views of activity_medal_detail by id; the root is slot 0, the medal's name and description slots 9 and 10. Dirty bits: 0x1 is data, 0x2 a full invalidate.
 */
public class ActivityMedalDetailBindingImpl extends ActivityMedalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the index of that id in the array mapBindings returns, and it must match
        // the bindings[n] cast used in the constructor.
        sViewsWithIds.put(R.id.assetsScrollView, 1);
        sViewsWithIds.put(R.id.img_medal, 2);
        sViewsWithIds.put(R.id.img_medal_back, 3);
        sViewsWithIds.put(R.id.right_img, 4);
        sViewsWithIds.put(R.id.share_layout_top, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.tv_get_count, 7);
        sViewsWithIds.put(R.id.tv_get_date, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMedalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: slot 0 for the root, 1 to 8 for the ids above, and 9 and 10 for
        // the two text views that have no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMedalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes both texts even if no data has been
        // set; with data still null, both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already falls inside the 0x3 mask that
                // executeBindings tests, so a pending 0x1 adds nothing.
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
        // Only id 7 is accepted; any other id changes nothing and returns false, and a
        // non-MedalDetailResponse object throws ClassCastException.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.MedalDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.MedalDetailResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs bit 0x1 so that a pending full invalidate is kept; right after construction, for
            // example, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 7 that setVariable matches.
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
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a setData during this pass
            // sets 0x1 again and is bound by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.MedalDetailResponse data = mData;
        // The medal's name and description.
        if ((dirtyFlags & 0x3L) != 0) {
            // With flags 0x1, 0x2 or 0x3 this runs; null data writes null to both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, data != null ? data.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, data != null ? data.getDesc() : null);
        }
    }
}
