/*
 * Fills the product-list binding from the inflated view tree and keeps two values on screen: a
 * visibility flag for the loading container and a progress number for its bar. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the object's lock and updates only the views whose bits are set. Bit 0x1
 * marks the flag, 0x2 the progress and 0x4 a full refresh from invalidateAll, and setVariable lets
 * callers reach both setters by numeric id.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

/**
 * The loading container in slot 1 shows while noshowProgressBar is false, and its bar (slot 9) shows
 * loadprogress. The other views are only looked up.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the ten-entry bindings array. Slots 0, 1 and 9 have no entry
        // here, yet the constructor still reads them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.base_icon_back, 3);
        sViewsWithIds.put(R.id.close_page, 4);
        sViewsWithIds.put(R.id.base_title, 5);
        sViewsWithIds.put(R.id.right_img, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.webview_contnet, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns ten views indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanririo.com.ui.widgets.MyWebview) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes both the visibility and the progress,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits. 0x4 alone falls inside both masks in
                // executeBindings (0x5 and 0x6), so no view is skipped.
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
        // A null argument for either id throws NullPointerException on unboxing, and a wrong boxed
        // type throws ClassCastException. An unknown id changes nothing and returns false.
        if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        }
        else if (17 == variableId) {
            setLoadprogress((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings, which zeroes the
            // flags, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLoadprogress(int Loadprogress) {
        this.mLoadprogress = Loadprogress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter running during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        int androidxDatabindingViewDataBindingSafeUnboxNoshowProgressBar0 = 0;

        // Example: after setNoshowProgressBar(true) the bits are 0x1; 0x1 & 0x5 is nonzero, so the
        // container becomes GONE, while 0x1 & 0x6 is zero, so the bar is left alone. After
        // setLoadprogress(40) the bits are 0x2, which matches 0x6 but not 0x5, so only the bar
        // moves to 40.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if(noshowProgressBar) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxNoshowProgressBar0 = ((noshowProgressBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNoshowProgressBar0);
            VdsAgent.onSetViewVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxNoshowProgressBar0);
        }
        // The page's load progress shows on the bar inside the loading container.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView9.setProgress(mLoadprogress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor declared zero observed fields, so no field change
        // can call for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
