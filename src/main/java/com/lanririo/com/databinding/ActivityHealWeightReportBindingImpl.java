/*
 * Binds the weight report layout: the static table puts the id-bearing views in slots 2 to 18, and
 * mapBindings fills 19 slots. The root RelativeLayout sits at 0 and an id-less RelativeLayout at
 * 1. setShowPro stores the flag, marks bit 0x1 dirty, notifies listeners and requests a rebind.
 * executeBindings then sets slot 1's visibility from the flag, GONE when showPro is true and
 * VISIBLE otherwise. invalidateAll uses bit 0x2, so a full rebind reapplies that visibility.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivityHealWeightReportBindingImpl extends ActivityHealWeightReportBinding {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assetsScrollView, 2);
        sViewsWithIds.put(R.id.left_layout, 3);
        sViewsWithIds.put(R.id.myProgress, 4);
        sViewsWithIds.put(R.id.progress_text, 5);
        sViewsWithIds.put(R.id.myProgress_daixe, 6);
        sViewsWithIds.put(R.id.progress_daixie_text, 7);
        sViewsWithIds.put(R.id.bottom_daixie, 8);
        sViewsWithIds.put(R.id.typelistview, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.btn_test, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
        sViewsWithIds.put(R.id.top_title_layout, 13);
        sViewsWithIds.put(R.id.statusBar, 14);
        sViewsWithIds.put(R.id.base_back, 15);
        sViewsWithIds.put(R.id.base_icon_back, 16);
        sViewsWithIds.put(R.id.base_title, 17);
        sViewsWithIds.put(R.id.celing_txt, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only view with a bound property. It has no id in the table, so it is reached through
     * this field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Bit 0x1 means showPro changed and 0x2 means invalidate all. All bits start set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityHealWeightReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHealWeightReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base class's parameter order, so slot numbers jump around: baseBack
        // comes from slot 15 and bottomDaixie from slot 8.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.czp.library.ArcProgress) bindings[4]
            , (com.czp.library.ArcProgress) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view after the mapping tags on the two containers have
        // been cleared.
        setRootTag(root);
        // Sets 0x2 and requests the first rebind, so the initial visibility is applied.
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
        // showPro
        if (27 == variableId) {
            setShowPro((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPro(boolean ShowPro) {
        this.mShowPro = ShowPro;
        // Marks bit 0x1 under the lock that executeBindings uses to read and clear the flags.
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
            // Copying then zeroing in one locked step keeps bits set by a later setShowPro for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPro = mShowPro;

        // 0x3 covers both bits. After setShowPro(true) the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // mboundView1 becomes GONE. After construction the flags are 0x2, which applies VISIBLE
        // from the default false.
        if ((dirtyFlags & 0x3L) != 0) {
                int visibility = (showPro) ? android.view.View.GONE : android.view.View.VISIBLE;
                this.mboundView1.setVisibility(visibility);
                // Reports the applied visibility to VdsAgent after the view is updated.
                VdsAgent.onSetViewVisibility((View) this.mboundView1, visibility);
        }
    }
}
