/*
 * Concrete binding for ticket_item that fills the row from a TicketItem. Three status labels share
 * statusDesc and are shown or hidden by the status code, while two more texts show eventName and
 * period. setData stores the item, raises dirty bit 0x2 and requests a rebind, and invalidateAll
 * sets bit 0x4. executeBindings takes and clears the flags under the lock and, when either bit is
 * set, reads the item and updates all five texts. The presenter is stored but never read by
 * executeBindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.TicketItem;
import com.lanririo.com.ui.homePart.TicketFragment;
import com.lanririo.com.ui.widgets.SwipeDragLayout;
import com.lanririo.com.utils.extension.View_ExtensionKt;

public class TicketItemBindingImpl extends TicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 9. Slots 0 to 5 are the root and the five tagged text views,
        // giving ten slots in all.
        sViewsWithIds.put(R.id.swipeDragLayout, 6);
        sViewsWithIds.put(R.id.trash, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.item_layout_img, 9);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public TicketItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is itemClickLayout itself.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (SwipeDragLayout) bindings[6]
            , (ImageView) bindings[7]
            );
        this.itemClickLayout.setTag(null);
        // Slots 1 to 5 are the bound texts: 1 to 3 are the status labels, 4 is the event name and
        // 5 is the period.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses bit 0x4, and bit 0x2 is the data bit. No code in this class
                // sets 0x1.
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
        // 24 is the id of the presenter variable, 7 that of the data variable
        if (24 == variableId) {
            setPresenter((TicketFragment.ItemPresenter) variable);
        }
        else if (7 == variableId) {
            setData((TicketItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TicketFragment.ItemPresenter Presenter) {
        // Only the field is updated: no dirty bit, property notification or rebind follows.
        // executeBindings never reads the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable TicketItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so that a pending full refresh is kept. For example, 0x4 becomes
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketItem data = mData;
        // These defaults apply when data is null. Status 0 makes all three not-equal checks true,
        // and every text is set to null.
        int dataStatus = 0;
        String dataStatusDesc = null;
        String dataEventName = null;
        String dataPeriod = null;
        boolean dataStatusNot2 = false;
        boolean dataStatusNot3 = false;
        boolean dataStatusNot4 = false;

        // Mask 0x6 joins the data bit and the full-refresh bit. The all-ones start value is
        // replaced by the constructor's invalidateAll before any pass.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.status
                    dataStatus = data.status;
                    // read data.statusDesc
                    dataStatusDesc = data.statusDesc;
                    // read data.period
                    dataPeriod = data.period;
                    // read data.eventName
                    dataEventName = data.eventName;
                }

                // Each flag is true unless the status matches. For status 3, only dataStatusNot3
                // is false, so mboundView3 is the one label whose setIsGone call receives false.
                dataStatusNot2 = dataStatus != 2;
                dataStatusNot4 = dataStatus != 4;
                dataStatusNot3 = dataStatus != 3;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // each status label is shown only for its own status
            View_ExtensionKt.setIsGone(this.mboundView1, dataStatusNot4);
            TextViewBindingAdapter.setText(this.mboundView1, dataStatusDesc);
            View_ExtensionKt.setIsGone(this.mboundView2, dataStatusNot2);
            TextViewBindingAdapter.setText(this.mboundView2, dataStatusDesc);
            TextViewBindingAdapter.setText(this.mboundView3, dataStatusDesc);
            View_ExtensionKt.setIsGone(this.mboundView3, dataStatusNot3);
            // Event name and period are written whatever the status.
            TextViewBindingAdapter.setText(this.mboundView4, dataEventName);
            TextViewBindingAdapter.setText(this.mboundView5, dataPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
