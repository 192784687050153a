/*
 * Concrete binding for the ticket share layout. It maps the inflated tree into an 8-slot array,
 * passes the five views with ids to the parent's fields, and keeps two untitled text views
 * privately. It writes the detail's eventName and ticketId into those two text views. mDirtyFlags
 * is guarded by the instance lock: setDetail and invalidateAll set bits and request a rebind,
 * hasPendingBindings reads them, and executeBindings takes and clears them in one step before it
 * touches any view.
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
 * Finds the 5 views of activity_ticket_detail_share by id; the root is slot 0. Dirty bits: 0x1 is detail, 0x2 a full invalidate.
 */
public class ActivityTicketDetailShareBindingImpl extends ActivityTicketDetailShareBinding  {

    /**
     * Null here means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slots 1 to 5 must match the order of the parent
        // constructor's view arguments. Slot 0 is the root, and slots 6 and 7 hold bound views
        // that have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_share, 1);
        sViewsWithIds.put(R.id.card_back_img, 2);
        sViewsWithIds.put(R.id.edit_usercode, 3);
        sViewsWithIds.put(R.id.erweim_img, 4);
        sViewsWithIds.put(R.id.top_head_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityTicketDetailShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers the root, the five views with ids and the two bound text
        // views. The filled array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout carried for the slot lookup, which leaves the view's tag free
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, so both texts are
        // written even while detail is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already makes executeBindings
                // rewrite every bound view.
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
        // Id 8 routes to setDetail, whose cast has no type check, so a value that is not a
        // TicketInformation throws ClassCastException. Any other id leaves all state unchanged and
        // returns false.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.TicketInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.TicketInformation Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners on this binding that id 8 changed. requestRebind then schedules
        // executeBindings instead of running it at once, so several setter calls before the next
        // frame are handled in one pass.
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
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets a new bit and requests its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.TicketInformation detail = mDetail;
        // The card shows the ticket's event and number.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so with
            // detail null both views get null text. After setDetail(t), bit 0x1 triggers the same
            // writes using t's fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detail != null ? detail.eventName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detail != null ? detail.ticketId : null);
        }
    }
}
