/*
 * Fills a gift detail row with an entry's quantity, gift name and time. setData stores the entry
 * and marks flag 0x1, invalidateAll marks 0x2, and each asks for a rebind. After that,
 * executeBindings swaps the flags out under the lock and writes all three texts when either flag
 * was set. Nothing inside the entry is observed, so changes to its fields show only after another
 * setData or invalidateAll.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for gift_detail_list_item: shows the gift's quantity, name and time from data; the adapter then
 * writes the same texts by hand.
 */
public class GiftDetailListItemBindingImpl extends GiftDetailListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // All three texts are found by id at indexes 1 to 3, and index 0 is the root, hence four
    // slots.
    sViewsWithIds.put(R.id.tv_transaction_money, 1);
    sViewsWithIds.put(R.id.tv_transaction_name, 2);
    sViewsWithIds.put(R.id.tv_transaction_time, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GiftDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GiftDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carried a binding tag, so only its tag is cleared before the root is tagged
    // with this binding.
    this.mboundView0.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // setData notifies under this same id 7, so listeners on this binding see the change.
    if (7 == variableId) {
      setData((com.lanririo.com.service.retrofit.response.GiftDetailListResponse.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanririo.com.service.retrofit.response.GiftDetailListResponse.ListBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so there is
    // never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a setData arriving during the
      // writes marks them again and schedules another pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // String.valueOf turns the quantity into text. With no entry, all three views are cleared to
      // null together.
      this.tvTransactionMoney.setText(mData != null ? String.valueOf(mData.getQuantity()) : null);
      this.tvTransactionName.setText(mData != null ? mData.getGiftName() : null);
      this.tvTransactionTime.setText(mData != null ? mData.getCreatedOn() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
