/*
 * Wires the plan date layout's views into the fields declared by its abstract parent. A static id
 * table assigns thirteen view ids to array slots, and mapBindings fills a fifteen-slot array from
 * the inflated tree. The private constructor then casts the slots into the parent's constructor
 * arguments. There are no variables or observed fields, so the rebind cycle started by
 * invalidateAll only clears the dirty flag in executeBindings.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivityPlanDateBindingImpl extends ActivityPlanDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root RelativeLayout and slot 1 is the dialog
        // layout. The dialog layout has no entry here and is located by its binding tag instead.
        // The 13 ids plus those two slots give the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.base_back, 3);
        sViewsWithIds.put(R.id.base_title, 4);
        sViewsWithIds.put(R.id.img_project, 5);
        sViewsWithIds.put(R.id.img_other, 6);
        sViewsWithIds.put(R.id.assetsScrollView, 7);
        sViewsWithIds.put(R.id.viewpager_canlear, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.productlistview, 10);
        sViewsWithIds.put(R.id.articleUrl_webview, 11);
        sViewsWithIds.put(R.id.error_layout, 12);
        sViewsWithIds.put(R.id.click_loading, 13);
        sViewsWithIds.put(R.id.back_today, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPlanDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order. For example, articleUrlWebview
        // reads slot 11 because articleUrl_webview maps to 11 above, while layoutDialog reads slot
        // 1.
        super(bindingComponent, root, 0
            , (com.lanririo.com.ui.widgets.IWebView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanririo.com.ui.widgets.ScrollviewViewPager) bindings[8]
            );
        // The dialog layout was found through its tag, so that tag is cleared once the reference
        // is held, just as the root's is next.
        this.layoutDialog.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings return true until the scheduled
                // executeBindings clears it back to 0.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
