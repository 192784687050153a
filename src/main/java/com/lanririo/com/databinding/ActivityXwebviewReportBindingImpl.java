/*
 * Implements the report page binding. It gathers the 16 views into an array and passes 14 of them
 * to the parent constructor. The root and one more RelativeLayout stay local as mboundView0 and
 * mboundView1. setNoshowProgressBar and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then takes and clears the bits and sets the
 * visibility of mboundView1 from mNoshowProgressBar.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivityXwebviewReportBindingImpl extends ActivityXwebviewReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 is the root RelativeLayout and 1 is the second bound
        // container. Neither has an entry here.
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.assetsScrollView, 4);
        sViewsWithIds.put(R.id.share_top_layout, 5);
        sViewsWithIds.put(R.id.base_title_share, 6);
        sViewsWithIds.put(R.id.webview_contnet, 7);
        sViewsWithIds.put(R.id.base_icon_back, 8);
        sViewsWithIds.put(R.id.close_page, 9);
        sViewsWithIds.put(R.id.base_title, 10);
        sViewsWithIds.put(R.id.send_img, 11);
        sViewsWithIds.put(R.id.my_img, 12);
        sViewsWithIds.put(R.id.notice_num, 13);
        sViewsWithIds.put(R.id.right_img, 14);
        sViewsWithIds.put(R.id.img_other, 15);
    }
    // views
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    public ActivityXwebviewReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold indices 0 to 15: the two containers plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityXwebviewReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are watched. For example, the refresh view
        // comes from slot 3 and the page view from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.lanririo.com.ui.widgets.IWebView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first rebind is queued here, so the container visibility is applied even if the
        // setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces all pending bits. executeBindings accepts it through mask 0x5 just
                // like a setter change.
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
        // Id 22 is checked first, then 25. The unboxing casts throw on a null or a value of the
        // wrong type.
        if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        }
        else if (25 == variableId) {
            setProgress((int) variable);
        }
        else {
            // Returning false reports an id this binding does not handle.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // Here noshowProgressBar uses bit 0x1, unlike 0x2 in ActivityXwebviewBindingImpl. The
            // masks in executeBindings follow that choice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        // The value is kept only in the field. Nothing is marked dirty or rebound.
        this.mProgress = Progress;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags under the lock lets a concurrent setter leave its bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        int noshowProgressBarViewGONEViewVISIBLE = 0;

        // Mask 0x5 is 0x1 (setter) plus 0x4 (invalidateAll). For example, after the constructor
        // the flags are 0x4, so a false field yields View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if(noshowProgressBar) {
                        // 0x10 and 0x8 are written to the local copy only and are not read
                        // afterwards.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read noshowProgressBar ? View.GONE : View.VISIBLE
                noshowProgressBarViewGONEViewVISIBLE = ((noshowProgressBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Without either bit, mboundView1 is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(noshowProgressBarViewGONEViewVISIBLE);
            // VdsAgent.onSetViewVisibility receives the same view and value right after
            // setVisibility.
            VdsAgent.onSetViewVisibility((View) this.mboundView1, noshowProgressBarViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
