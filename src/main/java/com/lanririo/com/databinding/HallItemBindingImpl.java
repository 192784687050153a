/*
 * Writes a hall entry's name into an unnamed text view of the hall item; the picture view is only
 * exposed. setDetail stores the entry and marks flag 0x1, invalidateAll marks 0x2, and both
 * request a rebind. executeBindings then takes and clears the flags under the lock and sets the
 * name when either flag was set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for hall_item. The adapter fills the picture; detail shows its name.
 */
public class HallItemBindingImpl extends HallItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the picture is found by id. The root and the name text come from binding tags at
    // indexes 0 and 2, which makes three slots in all.
    sViewsWithIds.put(R.id.img_top, 1);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public HallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The root here is itemLayout, so its tag is cleared through that field, along with the name
    // view's tag.
    this.itemLayout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Id 8 is the id setDetail notifies with; other ids return false.
    if (8 == variableId) {
      setDetail((com.lanririo.com.service.retrofit.response.HallResponse.HallItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.HallResponse.HallItem Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock lets a setDetail made during the write schedule a fresh
      // pass.
      mDirtyFlags = 0;
    }
    com.lanririo.com.service.retrofit.response.HallResponse.HallItem detail = mDetail;
    if ((dirtyFlags & 0x3L) != 0) {
      // The text goes through the library's TextViewBindingAdapter, which skips the update when
      // the text is unchanged. A null detail clears the name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detail != null ? detail.Name : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
  flag mapping end*/
}
