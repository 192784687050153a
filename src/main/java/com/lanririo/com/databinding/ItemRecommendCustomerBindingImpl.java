/*
 * Concrete binding for item_recommend_customer. Construction gathers the root and four id-tagged
 * views into a five-slot array, passes them up in the superclass order, and schedules a first
 * bind. The message variable arrives through setMessage, either directly or via setVariable, and
 * is kept in mMessage. executeBindings writes nothing to the views and only clears the dirty
 * flags, so the view content is set by callers through the public view fields.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.FansTabResponse;

public class ItemRecommendCustomerBindingImpl extends ItemRecommendCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at slot 1, giving the five slots requested below.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tvFunsNum, 3);
        sViewsWithIds.put(R.id.iv_check, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecommendCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, iv_check in slot 4 is passed first as ivCheck, and iv_icon in slot 1 second
        // as ivIcon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only, leaving flag 0 (Message) clear; any nonzero value keeps
                // hasPendingBindings returning true until executeBindings runs.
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
        // Ids other than message return false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 19: id of the "message" variable
        if (19 == variableId) {
            setMessage((FansTabResponse.FansItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable FansTabResponse.FansItem Message) {
        // Only stores the item, which getMessage returns; executeBindings never reads it.
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flags without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
        flag mapping end*/
}
