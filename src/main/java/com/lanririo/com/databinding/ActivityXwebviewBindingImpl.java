/*
 * Implements the activity_xwebview binding. It collects the inflated views into an array and
 * passes the ones with ids to the parent constructor. It keeps two containers that have no entry
 * in the id table, mboundView0 and mboundView1. setNoshowProgressBar and invalidateAll record
 * changes as bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits and applies the only bound expression, the visibility of
 * mboundView1.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivityXwebviewBindingImpl extends ActivityXwebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are left out
        // because those views become mboundView0 and mboundView1.
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.base_icon_back, 3);
        sViewsWithIds.put(R.id.close_page, 4);
        sViewsWithIds.put(R.id.base_title, 5);
        sViewsWithIds.put(R.id.send_img, 6);
        sViewsWithIds.put(R.id.my_img, 7);
        sViewsWithIds.put(R.id.notice_num, 8);
        sViewsWithIds.put(R.id.right_img, 9);
        sViewsWithIds.put(R.id.img_other, 10);
        sViewsWithIds.put(R.id.ll_test_ip, 11);
        sViewsWithIds.put(R.id.tv_first_url, 12);
        sViewsWithIds.put(R.id.tv_ip, 13);
        sViewsWithIds.put(R.id.tv_web_ip, 14);
        sViewsWithIds.put(R.id.btn_refresh, 15);
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.webview_contnet, 17);
        sViewsWithIds.put(R.id.next_btn, 18);
        sViewsWithIds.put(R.id.tv_rule, 19);
        sViewsWithIds.put(R.id.ll_nav, 20);
        sViewsWithIds.put(R.id.iv_goback, 21);
        sViewsWithIds.put(R.id.iv_next, 22);
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    public ActivityXwebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22: the two containers plus the 21 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityXwebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast reads the
        // slot recorded for that id, for example base_icon_back from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.lanririo.com.ui.widgets.X5WebView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so mboundView1 gets its visibility even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. Assigning it replaces any pending bits, which is
                // enough because executeBindings treats 0x4 the same as a noshowProgressBar
                // change.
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
        // Id 25 goes to setProgress and id 22 to setNoshowProgressBar. The casts unbox, so a null
        // or wrongly typed value throws instead of returning false.
        if (25 == variableId) {
            setProgress((int) variable);
        }
        else if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        }
        else {
            // An unknown id returns false, meaning this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(int Progress) {
        // Only the field changes. No dirty bit, notification or rebind follows, so no view here
        // reflects progress.
        this.mProgress = Progress;
    }

    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // Bit 0x2 records a noshowProgressBar change. ORing keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing mDirtyFlags inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        int noshowProgressBarViewGONEViewVISIBLE = 0;

        // Mask 0x6 joins 0x2 (setter) and 0x4 (invalidateAll). For example, after
        // setNoshowProgressBar(true) the flags are 0x2, 0x2 & 0x6 is nonzero, and the value
        // becomes View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if(noshowProgressBar) {
                        // Bits 0x10 and 0x8 go only into the local copy, and nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read noshowProgressBar ? View.GONE : View.VISIBLE
                noshowProgressBarViewGONEViewVISIBLE = ((noshowProgressBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With neither bit set, mboundView1 keeps its current visibility and the default 0 is
        // never applied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(noshowProgressBarViewGONEViewVISIBLE);
            // The same view and value are also passed to VdsAgent.onSetViewVisibility after the
            // platform call.
            VdsAgent.onSetViewVisibility((View) this.mboundView1, noshowProgressBarViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
