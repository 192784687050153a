/*
 * Concrete binding for activity_write_msg that shows a user's customer code and customer name in
 * two TextViews that have no id. setUser stores the user, sets dirty bit 0x1, notifies property 31
 * and requests a rebind. executeBindings then copies and clears the flags under the lock, reads
 * both strings when bit 0x1 or 0x2 is set, and writes them to the two views. Views with ids come
 * from the slot table; slots 0 to 2 hold the root and the two views without ids.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ActiveUserReponse;

public class ActivityWriteMsgBindingImpl extends ActivityWriteMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root and two TextViews without ids, so views with ids start at 3
        // and end at 11, giving 12 slots.
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.photoCount, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.ev_city, 10);
        sViewsWithIds.put(R.id.next_btn, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityWriteMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an Object array indexed by these
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWriteMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: slot 9 is city, slot 5 code,
        // slot 10 evCity and slot 3 the top layout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two TextViews have no id, so they are kept only here and written only by
        // executeBindings.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing tags first, then setRootTag(root), leaves the root tagged with this binding for
        // later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag. Setting it alone is enough to refresh both texts, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 31 is the variable id for user. Other ids return false, and a value that is not an
            // ActiveUserReponse fails the cast.
            if (31 == variableId) {
                setUser((ActiveUserReponse) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable ActiveUserReponse User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps any bit already pending, for example 0x2 from the constructor's
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies outside observers of this binding first; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String userCustomerCode = null;
        String userCustomerName = null;

        synchronized(this) {
            // Copying and clearing under the lock means a setUser that lands during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveUserReponse user = mUser;
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2 is non-zero, so
        // the texts are written even if setUser was never called.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user both strings stay null, and both TextViews are given null text.
                if (user != null) {
                    // read user.customerCode
                    userCustomerCode = user.getCustomerCode();
                    // read user.customerName
                    userCustomerName = user.getCustomerName();
                }
        }
        // Uses the same mask as the read, so the views are written in exactly the passes where the
        // strings were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userCustomerCode);
            TextViewBindingAdapter.setText(this.mboundView2, userCustomerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
