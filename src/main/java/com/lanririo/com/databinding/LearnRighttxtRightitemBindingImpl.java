/*
 * Implements the learn_righttxt_rightitem binding. The constructor gathers the layout's views into
 * an array, and a dirty-flag bit set records what changed until executeBindings copies the item's
 * mapName into the text view. setData and invalidateAll set a bit and request a rebind.
 * executeBindings copies and clears the bits under the same lock, so a change that lands during an
 * update marks the flags again instead of being lost.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class LearnRighttxtRightitemBindingImpl extends LearnRighttxtRightitemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.weight_view, 2);
    sViewsWithIds.put(R.id.map_img, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public LearnRighttxtRightitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 covers slots 0 through 3, the highest index read in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LearnRighttxtRightitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared once the view has been captured into its field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings writes the text even before any item is set. It
    // also replaces the all-ones starting value of mDirtyFlags.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the same id that setData reports through notifyPropertyChanged. Any other id returns
    // false, so callers can tell the variable does not belong to this layout.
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
      // ORing in 0x1 keeps any pending 0x2 bit, so a queued full refresh is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataMapName = null;
    com.lanririo.com.service.retrofit.response.SchoolMapResponse.SchoolMapItem Data = mData;

    // Mask 0x3 matches either bit. For example, after setData(null) dirtyFlags is 0x1, so the
    // mapName read is skipped and dataMapName stays null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (Data != null) {
          // read Data.mapName
          dataMapName = Data.mapName;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs whenever either bit was set, and passes null when there is no item.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMapName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Data
      flag 1 (0x2L): null
    flag mapping end*/
}
