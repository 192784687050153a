/*
 * Fills in the nutrition-coach binding. It maps seven view slots, two bound by tag and five by id,
 * and hands the five id views to the superclass. Setting noshowProgressBar sets dirty bit 0x1,
 * notifies property 22 and requests a rebind. executeBindings then snapshots the flags and, when
 * bit 0x1 or the full-invalidate bit 0x2 is set, turns the inner RelativeLayout GONE or VISIBLE.
 * Each visibility change is also passed to VdsAgent.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

public class ActivityNutritionCoachBindingImpl extends ActivityNutritionCoachBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 hold views found by id; slots 0 and 1 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.PhotoRecyclerView, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.empty_txt, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityNutritionCoachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the inner RelativeLayout and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNutritionCoachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // RecyclerView comes from slot 4.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (MySwipeRefreshLayout) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner RelativeLayout is the only view whose visibility executeBindings sets.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings applies the default flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, distinct from 0x1, which is set on a flag change.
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
        switch (variableId) {
            case 22 :
                // Id 22 matches the property notified by the setter below. A null variable throws
                // NullPointerException when unboxed, and a non-Boolean variable throws
                // ClassCastException.
                setNoshowProgressBar((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        // The field is written before the dirty bit is set, so a rebind sees the new value.
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // OR keeps a pending 0x2 from a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copying and clearing under the lock means a change made during binding sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        int androidxDatabindingViewDataBindingSafeUnboxnoshowProgressBarBooleanVisibleGoneIncludeLoggingLoginRegisterLoggingLoginFragmentNoshowProgressBarViewVISIBLEViewGONE = 0;

        // Example: after setNoshowProgressBar(true), the flags are 0x1, 0x1 & 0x3 is non-zero, and
        // the value becomes View.GONE. On the first pass the flags are 0x2 with the flag still
        // false, giving View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noshowProgressBar ? 0x8L : 0x4L;
                // hide the layout while noshowProgressBar is set
                androidxDatabindingViewDataBindingSafeUnboxnoshowProgressBarBooleanVisibleGoneIncludeLoggingLoginRegisterLoggingLoginFragmentNoshowProgressBarViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(noshowProgressBar))) ? (View.GONE) : (View.VISIBLE);
        }
        // Same mask as above, so the view is touched only when the value was just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            RelativeLayout mboundView1 = this.mboundView1;
            mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxnoshowProgressBarBooleanVisibleGoneIncludeLoggingLoginRegisterLoggingLoginFragmentNoshowProgressBarViewVISIBLEViewGONE);
            // Reports the same visibility value that was just applied.
            VdsAgent.onSetViewVisibility((View) mboundView1, androidxDatabindingViewDataBindingSafeUnboxnoshowProgressBarBooleanVisibleGoneIncludeLoggingLoginRegisterLoggingLoginFragmentNoshowProgressBarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noshowProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
