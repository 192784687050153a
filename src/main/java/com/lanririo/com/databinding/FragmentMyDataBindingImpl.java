/*
 * Concrete binding for the data screen: it locates six views and, on each rebind, enables exactly
 * one of the two tab labels according to selectAble. Changes are recorded in a bit mask guarded by
 * the binding's lock. setSelectAble sets 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears the mask before writing. The frame and the two selector rows are only located, never
 * bound.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_my_data. selectAble true enables the line-chart tab, false the bar-chart tab.
 */
public class FragmentMyDataBindingImpl extends FragmentMyDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These three views are found only by id, in slots 3 to 5.
    sViewsWithIds.put(R.id.frameLayout, 3);
    sViewsWithIds.put(R.id.select_linear_left, 4);
    sViewsWithIds.put(R.id.select_linear_right, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root row, 1 and 2 are the bar and line labels (located by binding tags),
    // and 3 to 5 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root row is kept privately; it is only located and has its tag cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBarChart.setTag(null);
    this.tvLineChart.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first pass sets both labels.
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
    if (26 == variableId) {
      // Unboxes the argument: null throws NullPointerException and a non-Boolean throws
      // ClassCastException, both before anything is stored.
      setSelectAble((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectAble(boolean SelectAble) {
    this.mSelectAble = SelectAble;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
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
    boolean selectAble = mSelectAble;
    // 0x3 covers the flag bit and the full-refresh bit, and both labels sit under the same mask.
    // With selectAble true, the line label is enabled and the bar label disabled, so after any
    // pass the two are opposite.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvLineChart.setEnabled(selectAble);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvBarChart.setEnabled(!selectAble);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectAble
      flag 1 (0x2L): null
  flag mapping end*/
}
