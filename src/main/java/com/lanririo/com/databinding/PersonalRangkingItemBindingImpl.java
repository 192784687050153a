/*
 * Shows one ranking row by writing a date, a ranking number and a result score from a
 * PersonalRankingItem into three text views inside a RelativeLayout root. setInfo stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads the three values once, turns the
 * two numbers into text with String.valueOf and writes all three texts. The constructor maps four
 * tagged views, clears their tags and calls invalidateAll, so the first pass runs even when no
 * item is set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalRangkingItemBindingImpl extends PersonalRangkingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four slots, 0 to 3, are filled from the views' binding tags, so no id table
     * is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PersonalRangkingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalRangkingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, which leaves the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the texts are written on the first pass even if setInfo is never called.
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
        // Only variable id 14 is accepted, matching the id that setInfo passes to
        // notifyPropertyChanged. Other ids return false.
        if (14 == variableId) {
            setInfo((com.lanririo.com.service.retrofit.response.ActivityListByUserResponse.PersonalRankingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.lanririo.com.service.retrofit.response.ActivityListByUserResponse.PersonalRankingItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept. executeBindings
            // tests the mask 0x3, so either bit causes a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setInfo during this
            // pass sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoRankingNum = 0;
        java.lang.String infoJavaLangStringInfoRankingNum = null;
        java.lang.String infoDate = null;
        com.lanririo.com.service.retrofit.response.ActivityListByUserResponse.PersonalRankingItem info = mInfo;
        double infoResultScore = 0.0;
        java.lang.String infoJavaLangStringInfoResultScore = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay: date null, number 0 and score 0.0. The row
                // then shows an empty date, "0" and "0.0".
                if (info != null) {
                    // read info.rankingNum
                    infoRankingNum = info.getRankingNum();
                    // read info.date
                    infoDate = info.getDate();
                    // read info.resultScore
                    infoResultScore = info.getResultScore();
                }


                // read String.valueOf(info.rankingNum)
                infoJavaLangStringInfoRankingNum = java.lang.String.valueOf(infoRankingNum);
                // read String.valueOf(info.resultScore)
                infoJavaLangStringInfoResultScore = java.lang.String.valueOf(infoResultScore);
        }
        // Example: rankingNum 3 and resultScore 85.0 give the texts "3" and "85.0", because
        // String.valueOf prints the double 85.0 as "85.0", not "85".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoJavaLangStringInfoRankingNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoJavaLangStringInfoResultScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
