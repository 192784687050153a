/*
 * Concrete binding for activity_healthreport. It walks the inflated tree once to fill a 33-slot
 * array, passes the views that have ids to the parent, and keeps the root and two more views of
 * its own. One variable, showPro, drives those two views. setShowPro stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty flags under the
 * lock and shows mboundView1 while hiding mboundView2, or the reverse. invalidateAll sets bit 0x2,
 * so the first pass after construction applies the default value false.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivityHealthreportBindingImpl extends ActivityHealthreportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 3 to 32 are views found by
        // id. Slots 0, 1 and 2 are kept for the root and the two expression-bound views, which
        // mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assetsScrollView, 3);
        sViewsWithIds.put(R.id.share_layout_top, 4);
        sViewsWithIds.put(R.id.statusBar_top, 5);
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.myProgress, 8);
        sViewsWithIds.put(R.id.progress_text, 9);
        sViewsWithIds.put(R.id.progress_bottom, 10);
        sViewsWithIds.put(R.id.right_layout, 11);
        sViewsWithIds.put(R.id.myProgress_daixe, 12);
        sViewsWithIds.put(R.id.progress_daixie_text, 13);
        sViewsWithIds.put(R.id.bottom_daixie, 14);
        sViewsWithIds.put(R.id.cell_S, 15);
        sViewsWithIds.put(R.id.cell_A, 16);
        sViewsWithIds.put(R.id.cell_B, 17);
        sViewsWithIds.put(R.id.cell_C, 18);
        sViewsWithIds.put(R.id.cell_F, 19);
        sViewsWithIds.put(R.id.channelGridview, 20);
        sViewsWithIds.put(R.id.detailslistview, 21);
        sViewsWithIds.put(R.id.tv_viewAll, 22);
        sViewsWithIds.put(R.id.share_layout, 23);
        sViewsWithIds.put(R.id.erweim_img, 24);
        sViewsWithIds.put(R.id.top_title_layout, 25);
        sViewsWithIds.put(R.id.statusBar, 26);
        sViewsWithIds.put(R.id.base_back, 27);
        sViewsWithIds.put(R.id.base_icon_back, 28);
        sViewsWithIds.put(R.id.title_layout, 29);
        sViewsWithIds.put(R.id.base_title, 30);
        sViewsWithIds.put(R.id.my_img, 31);
        sViewsWithIds.put(R.id.celing_txt, 32);
    }
    /**
     * Root of the layout, from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown when showPro is true and removed from layout (GONE) when it is false.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Always in the opposite state to mboundView1: visible when showPro is false.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityHealthreportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one more than the highest slot used, which is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityHealthreportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot given in sViewsWithIds; for example assetsScrollView
        // is slot 3 and tvViewAll is slot 22. The 0 is the local field count: no observable fields
        // are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (com.czp.library.ArcProgress) bindings[8]
            , (com.czp.library.ArcProgress) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only to find these views during mapBindings. They are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the two views get their visibility without any call to
        // setShowPro.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Bit 0x2 falls inside the 0x3 mask that
                // executeBindings tests, so every bound view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set. executeBindings resets the flags to 0, so this
            // turns false once a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the showPro variable; any other id returns false. The (boolean) cast
        // unboxes, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (27 == variableId) {
            setShowPro((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPro(boolean ShowPro) {
        // Stores the value first, then sets bit 0x1 under the lock, notifies listeners of property
        // 27 and schedules a rebind. Several calls before the rebind merge into one pass that uses
        // the last value.
        this.mShowPro = ShowPro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Takes a snapshot of the flags and clears them inside the lock. A change made during
            // the pass sets new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mShowPro = this.mShowPro;
        int mShowProViewGONEViewVISIBLE = 0;
        int mShowProViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers showPro (0x1) and invalidate-all (0x2). Example: with showPro true,
        // mboundView1 gets VISIBLE and mboundView2 gets GONE; with false it is the reverse, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mShowPro) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            mShowProViewVISIBLEViewGONE = mShowPro ? android.view.View.VISIBLE : android.view.View.GONE;
            mShowProViewGONEViewVISIBLE = mShowPro ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Each setVisibility is followed by a call passing the same view and value to
        // VdsAgent.onSetViewVisibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(mShowProViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility(this.mboundView1, mShowProViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mShowProViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.mboundView2, mShowProViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ShowPro
        flag 1 (0x2L): null
    flag mapping end*/
}
