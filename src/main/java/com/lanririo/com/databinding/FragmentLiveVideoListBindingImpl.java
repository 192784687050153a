/*
 * Turns the showPro property into the visibility of the second RelativeLayout in
 * fragment_live_video_list. setShowPro, or setVariable with the property id, stores the value,
 * sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock and applies the visibility when either was set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_live_video_list. The progress overlay (mboundView1) is hidden while showPro is true.
 */
public class FragmentLiveVideoListBindingImpl extends FragmentLiveVideoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids start at slot 2; slot 0 is the root and slot 1 is the view whose visibility follows
    // showPro, which has no id entry.
    sViewsWithIds.put(R.id.empty_layout, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.videolistview, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public FragmentLiveVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the showPro view and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLiveVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the tags used during mapping; setRootTag then attaches this binding to the root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, replacing any pending 0x1; the 0x3 mask below rebinds on either bit.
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
    // Only property id 27 is accepted; other ids return false. The cast unboxes, so a null or
    // non-Boolean variable throws.
    if (27 == variableId) {
      setShowPro((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowPro(boolean ShowPro) {
    this.mShowPro = ShowPro;
    synchronized(this) {
      // The field is written before the flag, so a rebind that sees bit 0x1 reads the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    // The update is deferred to the next rebind, so repeated calls before it collapse into one
    // executeBindings pass that shows the last value.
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
    boolean showPro = mShowPro;
    // Example: after construction the flags are 0x2, so the view is made VISIBLE because showPro
    // is false. After setShowPro(true), 0x1 & 0x3 is 1, so the view becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility(showPro ? View.GONE : View.VISIBLE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showPro
      flag 1 (0x2L): null
  flag mapping end*/
}
