/*
 * Fills the cover screen's views from an album item. The static map gives slot numbers for views
 * found by id, and the constructor casts the located views into the base fields. setDetail and
 * invalidateAll set bits in mDirtyFlags, the state shared with the binding pass, and request a
 * rebind. executeBindings takes and clears those bits under the lock. When a new item or a full
 * refresh is pending, it copies the item's customer name and message into two text views and hides
 * the message view if the message is empty.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class ActivityChooseCoverBindingImpl extends ActivityChooseCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 are views found by id. Slots 0 to 2 are not in this map; they are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_top_layout, 3);
        sViewsWithIds.put(R.id.view_head_border, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.iv_head_logo, 6);
        sViewsWithIds.put(R.id.username_layout, 7);
        sViewsWithIds.put(R.id.img_name, 8);
        sViewsWithIds.put(R.id.item_time, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each index from 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the tagged views once their slots have been resolved.
        this.albumItemUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentMsgTxt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the initial item into the views, even
        // when that item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; setDetail uses bit 0x1 instead.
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
        // Only id 8 is routed to setDetail. The cast throws ClassCastException if the value is not
        // an AlbumItem, and any other id returns false.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so the change is never dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind.
        notifyPropertyChanged(8);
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
            // Copying and then clearing inside one lock means a setter that runs during this pass
            // sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail = mDetail;
        java.lang.String detailMomentMsg = null;
        java.lang.String detailMomentCustomerName = null;
        boolean boolDetailMomentMsgIllegalArgumentExceptionNullPointerExceptionNullPointerException = false;
        int detailMomentMsgBooleanViewGONEViewVISIBLE = 0;

        // The mask 0x3 covers a new item (0x1) and a full refresh (0x2), so either one recomputes
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both strings stay null, and TextUtils.isEmpty(null) is true, so
                // both text views get null text and the message view becomes GONE. Example: a
                // message of "hi" gives VISIBLE, while "" gives GONE.
                if (detail != null) {
                    // read detail.momentMsg
                    detailMomentMsg = detail.momentMsg;
                    // read detail.momentCustomerName
                    detailMomentCustomerName = detail.momentCustomerName;
                }


                // read !TextUtils.isEmpty(detail.momentMsg)
                boolDetailMomentMsgIllegalArgumentExceptionNullPointerExceptionNullPointerException = !android.text.TextUtils.isEmpty(detailMomentMsg);
            if((dirtyFlags & 0x3L) != 0) {
                if(boolDetailMomentMsgIllegalArgumentExceptionNullPointerExceptionNullPointerException) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !TextUtils.isEmpty(detail.momentMsg)?View.VISIBLE:View.GONE
                detailMomentMsgBooleanViewGONEViewVISIBLE = ((boolDetailMomentMsgIllegalArgumentExceptionNullPointerExceptionNullPointerException) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when a relevant bit was set, so a pass with no dirty bits leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumItemUsername, detailMomentCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.momentMsgTxt, detailMomentMsg);
            this.momentMsgTxt.setVisibility(detailMomentMsgBooleanViewGONEViewVISIBLE);
            // Passes the same view and visibility value to VdsAgent right after the change.
            VdsAgent.onSetViewVisibility((View) this.momentMsgTxt, detailMomentMsgBooleanViewGONEViewVISIBLE);
        }
    }
}
