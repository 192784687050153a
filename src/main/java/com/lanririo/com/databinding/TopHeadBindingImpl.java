/*
 * Concrete binding for top_head. A static id table gives each of the five id-bearing views a slot,
 * mapBindings fills a six-slot array from the view tree, and the constructor passes the slots to
 * the base-class fields. With no variables or expressions, the dirty flag only records a pending
 * rebind, and executeBindings simply clears it.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.FindImageBanner;
import com.orhanobut.simplelistview.SimpleListView;

public class TopHeadBindingImpl extends TopHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the id-bearing views, from top_banner at 1 to menu_lsitview at 5.
        // Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.top_frame_layout, 2);
        sViewsWithIds.put(R.id.sib_simple_usage, 3);
        sViewsWithIds.put(R.id.LlIndicators, 4);
        sViewsWithIds.put(R.id.menu_lsitview, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TopHeadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array is the root plus the five ids above. Changing the table means
        // changing this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow field order, so the slots are passed out of sequence: LlIndicators
        // takes slot 4 and topBanner takes slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (SimpleListView) bindings[5]
            , (FindImageBanner) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was located by its tag, which is cleared before setRootTag records this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it overwrites the all-ones start value.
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
        boolean variableSet = true;
        // Returns true for any id, even though there is nothing to store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update, so a pass only marks the binding as clean, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
