/*
 * Applies loadprogress and noshowProgressBar to the fragment_shopping views. The constructor
 * gathers six views with mapBindings, gives slots 2 to 5 to FragmentShoppingBinding and keeps
 * slots 0 and 1 itself, then calls invalidateAll for the first pass. Setters flag a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the same lock
 * and sets the overlay visibility when bit 0x2 or 0x4 is present.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_shopping. The progress overlay (mboundView1) is hidden while noshowProgressBar is true.
 */
public class FragmentShoppingBindingImpl extends FragmentShoppingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only slots 2 to 5 are listed here; the RelativeLayouts in slots 0 and 1 have no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.base_icon_back, 2);
    sViewsWithIds.put(R.id.base_title, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.webview_contnet, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public FragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 means no observed local fields, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (com.lanririo.com.ui.widgets.MyWebview) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x4 instead of OR-ing into them. Since 0x4 & 0x6 = 0x4, the next
      // pass sets the visibility even if no setter ran.
      mDirtyFlags = 0x4L;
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
    // For ids 17 and 22 a null variable fails on unboxing with NullPointerException; any other id
    // returns false and changes nothing.
    if (17 == variableId) {
      setLoadprogress((int) variable);
    }
    else if (22 == variableId) {
      setNoshowProgressBar((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadprogress(int Loadprogress) {
    // The value is stored before the flag is set, so the rebind that follows reads the new value.
    this.mLoadprogress = Loadprogress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setNoshowProgressBar(boolean NoshowProgressBar) {
    this.mNoshowProgressBar = NoshowProgressBar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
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
    boolean noshowProgressBar = mNoshowProgressBar;
    // Example: flags 0x3 give 0x3 & 0x6 = 0x2, so the visibility is set; flags of 0 skip the call.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility(noshowProgressBar ? View.GONE : View.VISIBLE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadprogress
      flag 1 (0x2L): noshowProgressBar
      flag 2 (0x4L): null
  flag mapping end*/
}
