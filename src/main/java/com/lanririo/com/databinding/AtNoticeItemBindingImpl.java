/*
 * Shows one AtListBean in the at-notice row by copying four of its strings into four text views.
 * setData and invalidateAll set dirty bits and request a rebind. executeBindings then snapshots
 * and clears those bits under the lock; when bit 0x1 (data) or 0x2 (invalidate all) is set, it
 * reads the bean once and writes the texts. The layout's 11 views are mapped once at construction:
 * slots 0 to 4 are tagged views the code writes to, and slots 5 to 10 are found by the ids below.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.AiteMeLogResponse;

public class AtNoticeItemBindingImpl extends AtNoticeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_image, 5);
    sViewsWithIds.put(R.id.user_content, 6);
    sViewsWithIds.put(R.id.txt_createon, 7);
    sViewsWithIds.put(R.id.active_layout, 8);
    sViewsWithIds.put(R.id.img_active, 9);
    sViewsWithIds.put(R.id.tag_videoplay, 10);
  }

  /**
   * These three text views have no field in the base class, so only this subclass keeps them,
   * taken from slots 1, 3 and 4.
   */
  @NonNull
  private final TextView txtCustomerName;

  @NonNull
  private final TextView txtMessage;

  @NonNull
  private final TextView txtTypeDesc;

  /**
   * Bit 0x1 means data changed and 0x2 means invalidateAll. The start value -1 counts as pending
   * until the constructor sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public AtNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AtNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 becomes allItemLayout and slot 2 itemMessage. The order must match the base
    // constructor's parameters.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[6], (de.hdodenhof.circleimageview.CircleImageView) bindings[5]);
    this.allItemLayout.setTag(null);
    this.itemMessage.setTag(null);
    this.txtCustomerName = (android.widget.TextView) bindings[1];
    this.txtCustomerName.setTag(null);
    this.txtMessage = (android.widget.TextView) bindings[3];
    this.txtMessage.setTag(null);
    this.txtTypeDesc = (android.widget.TextView) bindings[4];
    this.txtTypeDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (7 == variableId) {
      setData((AiteMeLogResponse.AtListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AiteMeLogResponse.AtListBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      // Snapshot and clear happen inside one lock, so a setData call during this pass sets a bit
      // for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AiteMeLogResponse.AtListBean data = mData;
    java.lang.String dataGetMomentTypeDesc = null;
    java.lang.String dataGetCustomerName = null;
    java.lang.String dataGetMessage = null;
    java.lang.String dataGetComment = null;

    // 0x3 covers both the data bit and the invalidate bit.
    if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null, so every text view is set to null
                // text.
                if (data != null) {
                    // read data.getMomentTypeDesc()
                    dataGetMomentTypeDesc = data.getMomentTypeDesc();
                    // read data.getCustomerName()
                    dataGetCustomerName = data.getCustomerName();
                    // read data.getMessage()
                    dataGetMessage = data.getMessage();
                    // read data.getComment()
                    dataGetComment = data.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // itemMessage receives getComment(), while getMessage() goes to txtMessage, so these
            // two views show different fields of the bean.
            TextViewBindingAdapter.setText(this.itemMessage, dataGetComment);
            TextViewBindingAdapter.setText(this.txtCustomerName, dataGetCustomerName);
            TextViewBindingAdapter.setText(this.txtMessage, dataGetMessage);
            TextViewBindingAdapter.setText(this.txtTypeDesc, dataGetMomentTypeDesc);
        }
    }

}
