/*
 * Wires the hall detail layout to its binding. The static table places each id-bearing view at a
 * slot, and mapBindings fills a 23-slot array from the view tree. The constructor passes those
 * slots to the base class and keeps two id-less containers for itself. Changing noshowProgressBar
 * sets a dirty bit, notifies listeners and schedules a rebind; executeBindings then hides or shows
 * the RelativeLayout at slot 1. The detail variable is stored but not applied to any view.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.HallDetailResponse;

public class ActivityHallDetailBindingImpl extends ActivityHallDetailBinding {

    /**
     * Null since no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 22 go to views with ids. Slot 0 is the root and slot 1 the RelativeLayout reached
     * only by position, giving the 23 slots mapBindings is asked for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_icon_back, 2);
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.text_cancel, 4);
        sViewsWithIds.put(R.id.img_other, 5);
        sViewsWithIds.put(R.id.myScrolliview, 6);
        sViewsWithIds.put(R.id.hall_top_img, 7);
        sViewsWithIds.put(R.id.show_updatetopImg, 8);
        sViewsWithIds.put(R.id.location_layout, 9);
        sViewsWithIds.put(R.id.address_txt, 10);
        sViewsWithIds.put(R.id.address_img_right, 11);
        sViewsWithIds.put(R.id.tel_layout, 12);
        sViewsWithIds.put(R.id.tel_txt, 13);
        sViewsWithIds.put(R.id.tel_img_right, 14);
        sViewsWithIds.put(R.id.businessHours_txt, 15);
        sViewsWithIds.put(R.id.Introduce_layout, 16);
        sViewsWithIds.put(R.id.edit_Introduce, 17);
        sViewsWithIds.put(R.id.tips_edit, 18);
        sViewsWithIds.put(R.id.photo_gridview, 19);
        sViewsWithIds.put(R.id.action_bottom, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container whose visibility follows noshowProgressBar. It has no entry in the id table,
     * so it is reached through this field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Bit 0x2 marks noshowProgressBar as changed and bit 0x4 marks a full invalidation. All bits
     * start set until invalidateAll resets the value to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityHallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: IntroduceLayout comes
        // from slot 16, actionBottom from slot 20, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[6]
            , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The mask 0x6 in executeBindings includes it, so a
                // full rebind reapplies the visibility even if the flag never changed.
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
        // detail
        if (8 == variableId) {
            setDetail((HallDetailResponse) variable);
        }
        // noshowProgressBar
        else if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the response without setting a dirty bit or rebinding, because no binding expression
     * here uses it.
     */
    public void setDetail(@Nullable HallDetailResponse Detail) {
        this.mDetail = Detail;
    }

    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        // Marks bit 0x2 under the same lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 22 to property-change listeners, then schedules the rebind
        // that applies it.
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
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;

        // Runs when bit 0x2 or 0x4 is set. Right after construction the flags are 0x4, and 0x4 &
        // 0x6 is nonzero, so the default false makes the container VISIBLE.
        // setNoshowProgressBar(true) yields 0x2 and GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                int visibility = (noshowProgressBar) ? android.view.View.GONE : android.view.View.VISIBLE;
                this.mboundView1.setVisibility(visibility);
                // Forwards the new visibility to the VdsAgent hook after the view itself has
                // changed.
                VdsAgent.onSetViewVisibility((View) this.mboundView1, visibility);
        }
    }
}
