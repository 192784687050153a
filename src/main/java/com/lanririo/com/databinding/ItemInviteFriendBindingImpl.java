/*
 * Connects the invite friend row to its model and shows the model's customer name in tvName.
 * setModel or setVariable stores the item and sets flag 0x1, while invalidateAll sets 0x2.
 * executeBindings updates the name whenever either bit is set. mapBindings fills six slots: the
 * root in slot 0, tvName in slot 1, and the remaining views in slots 2 to 5 from the id table.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for item_invite_friend. It shows the friend's name.
 */
public class ItemInviteFriendBindingImpl extends ItemInviteFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tvName is missing from this table. It reaches slot 1 through its binding tag because its
    // text is bound from the model, which is also why its tag is cleared in the constructor.
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.ivCall, 4);
    sViewsWithIds.put(R.id.ivEdit, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super arguments follow the abstract constructor's order, not slot order. For example,
    // tvName comes third but is taken from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. Bit 0x1 is kept for model changes.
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
    // Id 20 is the same id that setModel passes to notifyPropertyChanged. A value of another type
    // makes the cast throw. Any other id is reported as not handled by returning false.
    if (20 == variableId) {
      setModel((com.lanririo.com.service.retrofit.response.FansTabResponse.FansItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.lanririo.com.service.retrofit.response.FansTabResponse.FansItem Model) {
    // The model is stored before the flag is set, so the rebind that follows reads the new value.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This tells property listeners that id 20 changed. requestRebind then schedules
    // executeBindings instead of updating the view right away.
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
    com.lanririo.com.service.retrofit.response.FansTabResponse.FansItem model = mModel;
    // 0x3 covers the model bit and the invalidate-all bit. After setModel the flags are 0x1, and
    // 0x1 & 0x3 = 0x1, so the name is set. After invalidateAll the flags are 0x2, and the name is
    // set again. The all-ones start value also passes, so the first pass always writes it.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model passes null to setText, which clears the name instead of leaving the previous
      // row's text.
      this.tvName.setText(model != null ? model.customerName : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
