/*
 * Connects a MessageLog to the item_zan_message views. setMessage stores the model and sets flag
 * 0x1, invalidateAll sets flag 0x2, and each of them asks for a rebind. executeBindings later
 * takes the flags, clears them under the object lock, and copies the customer name into tvName and
 * the message text into tvDetail. The constructor maps the inflated tree into four slots and ends
 * with invalidateAll so that the first pass writes both texts. mDirtyFlags is the state that the
 * setters and the binding pass share.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for item_zan_message. It shows who liked and the message text.
 */
public class ItemZanMessageBindingImpl extends ItemZanMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The icon is found by id into slot 3. Slots 1 and 2 hold the two bound TextViews and slot 0
    // holds the root, so the array size of 4 passed to mapBindings must cover index 3.
    sViewsWithIds.put(R.id.ivIcon, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemZanMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemZanMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The views have been located by this point, so clearing their tags leaves them with no
    // leftover binding marker.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvDetail.setTag(null);
    // Stores this binding on the root view, so the library can later find the binding from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2. Because 0x2 lies inside the 0x3 mask, the next pass
      // rewrites every text whatever else was pending.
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
    // Only this id is accepted. Any other id returns false and leaves the binding unchanged.
    if (19 == variableId) {
      setMessage((com.lanririo.com.service.retrofit.model.MyMessageLogModel.MessageLog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable com.lanririo.com.service.retrofit.model.MyMessageLogModel.MessageLog Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable routes here, then schedules executeBindings.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the same lock the setters use. A setMessage that lands
    // after this point keeps its bit set, so the next pass handles it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanririo.com.service.retrofit.model.MyMessageLogModel.MessageLog message = mMessage;
    // Example: a new binding holds 0x2, and a setMessage before the first pass makes it 0x3.
    // Either value passes the 0x3 mask. A null message still reaches setText, so both texts are
    // cleared to null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvName.setText(message != null ? message.getCustomerName() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvDetail.setText(message != null ? message.getMessage() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
  flag mapping end*/
}
