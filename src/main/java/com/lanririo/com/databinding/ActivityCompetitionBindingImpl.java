/*
 * Connects the activity_competition view tree to the isJioned variable. The constructor fills ten
 * slots with mapBindings, hands the nine id views to the parent, tags the root with this binding
 * and marks everything dirty. setIsJioned stores the value, sets a bit under the lock and
 * schedules a pass. executeBindings takes and clears the bits in one locked step. It then updates
 * tvReScale's visibility whenever the variable or a full invalidate is pending.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Finds the 9 views of activity_competition by id; the root is slot 0. Dirty bits: 0x1 is isJioned, 0x2 a full invalidate.
 */
public class ActivityCompetitionBindingImpl extends ActivityCompetitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_forum, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.layout_rate_the_coach, 3);
        sViewsWithIds.put(R.id.my_futitle, 4);
        sViewsWithIds.put(R.id.tv_current_action, 5);
        sViewsWithIds.put(R.id.tv_join, 6);
        sViewsWithIds.put(R.id.tv_month, 7);
        sViewsWithIds.put(R.id.tv_personal, 8);
        // Slots 1 to 9 follow the same order in which the private constructor casts them.
        sViewsWithIds.put(R.id.tv_re_scale, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityCompetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the default false, so tvReScale starts GONE even if
        // setIsJioned is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending 0x1, which loses nothing because the 0x3 mask in
                // executeBindings covers both bits.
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
        // 16 is the id isJioned is registered under. The value must be a non-null Boolean, as a
        // null fails on unboxing.
        if (16 == variableId) {
            setIsJioned((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsJioned(boolean IsJioned) {
        // Written before the flag, so the scheduled pass reads the new value.
        this.mIsJioned = IsJioned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding under id 16.
        notifyPropertyChanged(16);
        // Several calls before the next frame share one pass, which applies only the last stored
        // value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setter uses means a call during the pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean isJioned = mIsJioned;
        // 0x3 is the variable bit plus the invalidate bit. For example, setIsJioned(true) leaves
        // the flags at 0x1, 0x1 & 0x3 is nonzero, and the view is made visible.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isJioned ? View.VISIBLE : View.GONE: only a joined user has entry data to measure again
            this.tvReScale.setVisibility(isJioned ? View.VISIBLE : View.GONE);
        }
    }
}
