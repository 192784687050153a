/*
 * Binds one message-channel model to a row of four text views: channel name, description,
 * last-updated text and unread count. The count is shown only when it is positive. setData and
 * invalidateAll mark bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, and writes the views only
 * when bit 0 or bit 1 is set. The constructor maps every view from the root first, then forces a
 * full rebind so the first pass writes all views.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class MessagechannelItemBindingImpl extends MessagechannelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 5 to 7 are views found by resource id rather than by layout tag; they must match
        // the bindings[] slots read in the constructor and stay below the array size of 8 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_click_layout, 5);
        sViewsWithIds.put(R.id.channel_image, 6);
        sViewsWithIds.put(R.id.line_bottom, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MessagechannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: 0 to 4 hold the tagged views and 5 to 7 the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessagechannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting
        // to any.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its layout tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings writes every view even if
        // setData is never called: null text and an invisible count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending data bit with the full-rebind
                // bit, which covers it because both fall inside the 0x3 mask.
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
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.MessageChannelResponse.MessageChannelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.MessageChannelResponse.MessageChannelModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 marks the data as replaced; OR keeps a full-rebind bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 7 are told before the rebind is requested, so they see the new value
        // while the views update on the scheduled pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData that races with this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        int dataUnReadCount = 0;
        java.lang.String dataShowUnReadCount = null;
        java.lang.String dataChannelName = null;
        boolean dataUnReadCountInt0 = false;
        java.lang.String dataShowLastUpdated = null;
        int dataUnReadCountDataUnReadCount0ViewVISIBLEViewINVISIBLE = 0;
        com.lanririo.com.service.retrofit.response.MessageChannelResponse.MessageChannelModel data = mData;

        // The 0x3 mask covers bit 0 (data replaced) and bit 1 (full rebind); with neither set, the
        // pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and the count stays 0, so the row shows
                // empty text and the count view becomes invisible.
                if (data != null) {
                    // read data.description
                    dataDescription = data.description;
                    // read data.unReadCount
                    dataUnReadCount = data.unReadCount;
                    // read data.showUnReadCount
                    dataShowUnReadCount = data.getShowUnReadCount();
                    // read data.channelName
                    dataChannelName = data.channelName;
                    // read data.showLastUpdated
                    dataShowLastUpdated = data.getShowLastUpdated();
                }


                // read data.unReadCount > 0
                dataUnReadCountInt0 = (dataUnReadCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUnReadCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.unReadCount > 0 ? View.VISIBLE : View.INVISIBLE
                dataUnReadCountDataUnReadCount0ViewVISIBLEViewINVISIBLE = ((dataUnReadCount) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataShowLastUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataShowUnReadCount);
            this.mboundView4.setVisibility(dataUnReadCountDataUnReadCount0ViewVISIBLEViewINVISIBLE);
            // Reports the same visibility value to the VdsAgent hook right after it is applied.
            VdsAgent.onSetViewVisibility((View) this.mboundView4,dataUnReadCountDataUnReadCount0ViewVISIBLEViewINVISIBLE);
        }
    }
    // bit 0: data changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
