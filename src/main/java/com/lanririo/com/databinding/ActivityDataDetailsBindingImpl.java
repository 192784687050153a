/*
 * Concrete binding for activity_data_details. It maps the layout's views into a slot array, hands
 * them to the parent constructor, and renders num into tvCountNum. A bit mask, mDirtyFlags,
 * records what changed: setNum sets bit 0x1 and invalidateAll sets 0x2. Both paths request a
 * rebind, and on that pass executeBindings snapshots and clears the mask, then writes the count
 * text only if either bit was set. Access to the mask is synchronized on the instance, so setters
 * called from another thread still land in the next pass.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivityDataDetailsBindingImpl extends ActivityDataDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1
        // (tvCountNum) have no entry here. mapBindings fills them from their layout tags, which is
        // why both tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.base_icon_back, 3);
        sViewsWithIds.put(R.id.base_title, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDataDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots, indices 0 to 6, matching the highest slot used (6, recyclerView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDataDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched. Each cast depends
        // on the slot numbers in sViewsWithIds; a slot mismatch fails with ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared so the views no longer
        // carry them.
        this.mboundView0.setTag(null);
        this.tvCountNum.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-rebind bit and schedules the first
        // pass, so the count text is set even if setNum is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; together with 0x1 (num changed) it forms the
                // 0x3 mask tested in executeBindings.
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
        // 23 is the id this class accepts for num; any other id returns false. The (int) cast
        // unboxes the argument, so a null variable throws NullPointerException and a non-Integer
        // throws ClassCastException.
        if (23 == variableId) {
            setNum((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(int Num) {
        // The value is stored before the bit is set, so the pass that sees bit 0x1 reads the new
        // number.
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first, then a rebind is scheduled to update
        // the view.
        notifyPropertyChanged(23);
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
            // The mask is copied and cleared in one locked step. A setNum that runs after this
            // point sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int num = mNum;
        java.lang.String stringNum = null;

        // Example: num = 12 gives "12" followed by the fixed suffix, and that string is written to
        // tvCountNum. A pass with neither bit set leaves the text unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // read String.valueOf(num)
                stringNum = java.lang.String.valueOf(num);

                // read (String.valueOf(num)) + ("条历史记录")
                stringNum = (stringNum) + ("条历史记录");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountNum, stringNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
