/*
 * Writes a PoiInfo's name and address into the row's two text views. All three views are located
 * purely by their binding tags, since no view id is mapped. Setting the detail or invalidating
 * marks dirty bits and requests a rebind. executeBindings then writes both texts whenever either
 * bit is set, using null for both when no detail is held.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for search_item. It shows the place name and address.
 */
public class SearchItemBindingImpl extends SearchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No id lookups: mapBindings finds the root and both texts through their binding tags alone.
    sViewsWithIds = null;
  }

  // views

  public SearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Each of the three views carried a binding tag; clearing it frees the tag once the view has
    // been found.
    this.itemClickLayout.setTag(null);
    this.tvName.setTag(null);
    this.tvAddress.setTag(null);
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
    // 8 is the detail variable's id here; other ids return false.
    if (8 == variableId) {
      setDetail((com.baidu.mapapi.search.core.PoiInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.baidu.mapapi.search.core.PoiInfo Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      // ORing keeps any pending 0x2; the lock pairs with the read-and-clear in executeBindings.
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
      mDirtyFlags = 0;
    }
    com.baidu.mapapi.search.core.PoiInfo detail = mDetail;
    // Example: right after construction the flags are 0x2, so both texts are set, to null when no
    // detail has been given.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvName.setText(detail != null ? detail.getName() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvAddress.setText(detail != null ? detail.getAddress() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
  flag mapping end*/
}
