/*
 * Connects a ticket transfer row to its TicketTransferModel. It writes the model's direction,
 * other customer and display time into three text views. setModel or setVariable stores the model
 * and sets flag 0x1, while invalidateAll sets 0x2. executeBindings rewrites all three texts when
 * either bit is present. mapBindings fills five slots: the root in slot 0, the three bound text
 * views in slots 1 to 3, and layoutContent in slot 4 from the id table.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Shows the direction, the other party and the time of a ticket transfer.
 */
public class ItemTicketTransferBindingImpl extends ItemTicketTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only layoutContent is listed by id. The three text views carry binding expressions and are
    // found through their binding tags in slots 1 to 3.
    sViewsWithIds.put(R.id.layoutContent, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemTicketTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 covers the root, three bound text views and layoutContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTicketTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 and slot 1 go to the superclass's fields. Slots 2 and 3 are kept privately below
    // because the abstract class has no fields for them.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Bound views have their marker tags cleared, the same as the root and the two private text
    // views.
    this.tvDirection.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, kept apart from the model bit 0x1.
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
    // Id 20 matches the id that setModel announces through notifyPropertyChanged. A value of
    // another type makes the cast throw, and other ids return false.
    if (20 == variableId) {
      setModel((com.lanririo.com.service.retrofit.model.TicketTransferModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.lanririo.com.service.retrofit.model.TicketTransferModel Model) {
    // The field is written before the flag, so the rebind that follows sees the new model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about id 20, and requestRebind schedules the view update instead of
    // running it here.
    notifyPropertyChanged(20);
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
    com.lanririo.com.service.retrofit.model.TicketTransferModel model = mModel;
    // 0x3 covers both bits. After setModel the flags are 0x1, which passes. After invalidateAll
    // they are 0x2, which also passes. So each of the three setters runs in both cases.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model sets null, clearing text that was left from a previous item.
      this.tvDirection.setText(model != null ? model.getDirection() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This text view shows getToCustomer and the next one shows getShowTime. Both sit in the
      // private fields from slots 2 and 3.
      this.mboundView2.setText(model != null ? model.getToCustomer() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView3.setText(model != null ? model.getShowTime() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
