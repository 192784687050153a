/*
 * Drives a ranking row from two inputs, each tracked by its own dirty bit. The medal flag (bit 0)
 * switches between showing the rank image and the rank text. The active user (bit 1) supplies the
 * city, name and rank-number text. Bit 2 is the full-rebind bit set through invalidateAll.
 * executeBindings snapshots and clears the bits under the lock, then masks with 0x5 for medal work
 * and 0x6 for user work, so changing one input leaves the other input's views untouched.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class MonthRankingItemBindingImpl extends MonthRankingItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    // bit 0: medal changed, bit 1: activeUser changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_age is found by id, at slot 5; it is passed to the parent, but no binding here
        // writes to it.
        MonthRankingItemBindingImpl.sViewsWithIds.put(R.id.tv_age, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MonthRankingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four tagged views at 1 to 4 and tv_age at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MonthRankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the parent's views as follows: ivRank 2, tvAge 5, tvCity 4, tvName 3,
        // tvRank 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.ivRank.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which is included in both the 0x5 and the 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 needs a non-null Boolean, because a null fails when unboxed to boolean; id 1 takes
        // the active user; any other id returns false.
        if (18 == variableId) {
            setMedal((boolean) variable);
        } else if (1 == variableId) {
            setActiveUser((com.lanririo.com.service.retrofit.response.MonthRankingListResponse.ActiveUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedal(boolean Medal) {
        this.mMedal = Medal;
        synchronized (this) {
            // Sets only bit 0, so the next pass updates visibility but not text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setActiveUser(@Nullable com.lanririo.com.service.retrofit.response.MonthRankingListResponse.ActiveUser ActiveUser) {
        this.mActiveUser = ActiveUser;
        synchronized (this) {
            // Sets only bit 1, so the next pass rewrites the text but not visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a setter that runs later sets its bit again, and that change is
        // picked up on the next pass.
        boolean medal = mMedal;
        int mediumInt0ViewVISIBLEViewGONE = 0;
        java.lang.String activeUserCity = null;
        java.lang.String activeUserCustomerName = null;
        java.lang.String activeUserRankingNum = null;
        int mediumInt0ViewGONEViewVISIBLE = 0;
        com.lanririo.com.service.retrofit.response.MonthRankingListResponse.ActiveUser activeUser = mActiveUser;

        // Example: after setMedal(true) alone the flags are 0x1. 0x1 & 0x5 is non-zero, giving
        // VISIBLE for ivRank and GONE for tvRank, while 0x1 & 0x6 is zero, so the text is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (medal) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (medal) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The two values are always opposite, so exactly one of the rank image and the rank
            // text is shown.
            mediumInt0ViewVISIBLEViewGONE = ((medal) ? (View.VISIBLE) : (View.GONE));
            mediumInt0ViewGONEViewVISIBLE = ((medal) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null user leaves all three strings null, which clears the city, name and rank
            // text.
            if (activeUser != null) {
                // read activeUser.city
                activeUserCity = activeUser.city;
                // read activeUser.customerName
                activeUserCustomerName = activeUser.customerName;
                // read activeUser.rankingNum
                activeUserRankingNum = activeUser.rankingNum;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivRank.setVisibility(mediumInt0ViewVISIBLEViewGONE);
            this.tvRank.setVisibility(mediumInt0ViewGONEViewVISIBLE);
            // Reports tvRank's new visibility to the VdsAgent hook after applying it.
            VdsAgent.onSetViewVisibility((View) this.tvRank, mediumInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, activeUserCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, activeUserCustomerName);
            // tvRank gets its text here even while hidden by the medal flag, so a later flag
            // change shows the current rank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, activeUserRankingNum);
        }
    }
}
