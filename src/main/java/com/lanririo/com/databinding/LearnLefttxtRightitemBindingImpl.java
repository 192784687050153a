/*
 * Wires an inflated learn_lefttxt_rightitem tree to its binding and writes a SchoolMapItem's map
 * name into the private TextView mboundView1. setData stores the item and sets flag 0x1,
 * invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and clears the flags
 * under the lock and updates the text when either bit is set. mapImg and weightView are only
 * located by id and passed to the base class.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for learn_lefttxt_rightitem. It shows the map name in mboundView1.
 */
public class LearnLefttxtRightitemBindingImpl extends LearnLefttxtRightitemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The image and the spacer take slots 2 and 3 by id. The root is slot 0 and the bound TextView
    // is slot 1, hence the size of 4 below.
    sViewsWithIds.put(R.id.map_img, 2);
    sViewsWithIds.put(R.id.weight_view, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public LearnLefttxtRightitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LearnLefttxtRightitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This TextView is held only here, so the binding pass sets the name through this field.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Placed last so that the first pass writes the text even when setData is never called.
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
    // Any other id returns false and leaves the binding unchanged.
    if (7 == variableId) {
      setData((com.lanririo.com.service.retrofit.response.SchoolMapResponse.SchoolMapItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanririo.com.service.retrofit.response.SchoolMapResponse.SchoolMapItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the id that setVariable routes here, then schedules a pass.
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
      // The flags are read and zeroed under the lock the setters use, so a change made during the
      // pass keeps its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanririo.com.service.retrofit.response.SchoolMapResponse.SchoolMapItem data = mData;
    // Example: a fresh binding holds 0x2, and setData(item) before the pass makes it 0x3. Either
    // value passes the mask, so the text becomes item.mapName. setData(null) later gives 0x1 and
    // clears the text.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setText(data != null ? data.mapName : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
