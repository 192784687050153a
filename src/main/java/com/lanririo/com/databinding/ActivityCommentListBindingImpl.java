/*
 * Attaches the activity_comment_list view tree to its binding and keeps the dirty-flag bookkeeping
 * for two variables. The constructor finds views by id through mapBindings, passes seven of them
 * to the parent, keeps the root, then calls invalidateAll. Each setter stores its value in the
 * inherited field, sets a bit under the lock, notifies property observers and schedules a pass.
 * The pass itself writes to no view.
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
 * Finds the 7 views of activity_comment_list by id; the root is slot 0. Dirty bits: 0x1 is noshowProgressBar, 0x2 is detail, 0x4 a full invalidate.
 */
public class ActivityCommentListBindingImpl extends ActivityCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These seven ids fill slots 1 to 7; mapBindings puts the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.coment_edit, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.empty_txt, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanririo.com.ui.widgets.at.AtEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's binding marker tag from the root once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is distinct from both variable bits (0x1 and 0x2), so a full invalidate can
                // be told apart from a single setter call.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after each setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 takes a non-null Boolean and id 8 takes an AlbumItem or null; any other id is
        // reported as not set.
        if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        }
        else if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        // Stored before the bit is set, so a pass scheduled by this call never sees the old value.
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on the binding receive id 22 even though no view here changes.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Detail) {
        // A value of the wrong type fails the cast in setVariable before reaching this method.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, every field-change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
