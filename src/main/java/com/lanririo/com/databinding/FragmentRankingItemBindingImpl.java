/*
 * Fills the ranking-item binding from the inflated row and writes an active user's rank, name and
 * city into three text views. setActiveUser stores the user, sets bit 0x1, announces the property
 * change and requests a rebind. executeBindings takes and clears the bits under the lock. When the
 * user bit or the full-refresh bit 0x2 is set, it reads the three fields and sets all three texts
 * together. The age view is looked up but never written here.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class FragmentRankingItemBindingImpl extends FragmentRankingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 4 to 9. Slots 1 to 3 (rank, name, city) and the root in slot 0 have no
        // entry, yet the constructor reads them from the ten-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_title, 4);
        sViewsWithIds.put(R.id.tv_title_mark, 5);
        sViewsWithIds.put(R.id.tv_title_city, 6);
        sViewsWithIds.put(R.id.tv_last_title, 7);
        sViewsWithIds.put(R.id.rela_content, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor; for example, slot 9 becomes tvAge and
        // slot 1 becomes tvRank. The slot table and these casts must change together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Makes sure the first pass fills the texts even if setActiveUser is never called, in
        // which case all three are set from null values.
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
        // Id 1 is also the id setActiveUser passes to notifyPropertyChanged. A value that is not
        // an ActiveUser throws ClassCastException, null is accepted, and any other id returns
        // false.
        if (1 == variableId) {
            setActiveUser((com.lanririo.com.service.retrofit.response.MonthRankingListResponse.ActiveUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveUser(@Nullable com.lanririo.com.service.retrofit.response.MonthRankingListResponse.ActiveUser ActiveUser) {
        this.mActiveUser = ActiveUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setActiveUser call during this pass sets a new bit
            // and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.MonthRankingListResponse.ActiveUser activeUser = mActiveUser;
        java.lang.String activeUserCity = null;
        java.lang.String activeUserRankingNum = null;
        java.lang.String activeUserCustomerName = null;

        // Example: after setActiveUser(null) the bits are 0x1, and 0x1 & 0x3 is nonzero. The null
        // check skips the reads, so the three texts are set from null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activeUser != null) {
                    // read activeUser.rankingNum
                    activeUserRankingNum = activeUser.rankingNum;
                    // read activeUser.city
                    activeUserCity = activeUser.city;
                    // read activeUser.customerName
                    activeUserCustomerName = activeUser.customerName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, activeUserCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, activeUserCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, activeUserRankingNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so there is nothing to react
        // to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeUser
        flag 1 (0x2L): null
    flag mapping end*/
}
