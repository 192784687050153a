/*
 * Applies the single bound value noshowProgressBar to the fragment_specialarea views. The
 * constructor collects nine views with mapBindings, passes slots 2 to 8 up to
 * FragmentSpecialareaBinding, keeps the RelativeLayouts in slots 0 and 1, and calls invalidateAll
 * for the first pass. setNoshowProgressBar sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and sets the overlay visibility if bit 0x1 or 0x2 is
 * present.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_specialarea. The progress overlay (mboundView1) is hidden while noshowProgressBar is true.
 */
public class FragmentSpecialareaBindingImpl extends FragmentSpecialareaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven ids fill slots 2 to 8; slots 0 and 1 are the RelativeLayouts, which have no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.LlIndicators, 2);
    sViewsWithIds.put(R.id.activity_title, 3);
    sViewsWithIds.put(R.id.activitylistview, 4);
    sViewsWithIds.put(R.id.gridview_icons, 5);
    sViewsWithIds.put(R.id.refresh, 6);
    sViewsWithIds.put(R.id.sib_simple_usage, 7);
    sViewsWithIds.put(R.id.top_frame_layout, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public FragmentSpecialareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length needed for indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSpecialareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.lanririo.com.ui.widgets.SpecialAreaImageBanner) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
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
      // 0x2 & 0x3 = 0x2, so a full invalidate re-applies the visibility even if the setter never
      // ran.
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
    // A null variable for id 22 fails on unboxing with NullPointerException; other ids are
    // rejected with false.
    if (22 == variableId) {
      setNoshowProgressBar((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoshowProgressBar(boolean NoshowProgressBar) {
    this.mNoshowProgressBar = NoshowProgressBar;
    synchronized(this) {
      // Bit 0x1 falls in the 0x3 mask, so the next executeBindings updates the overlay.
      mDirtyFlags |= 0x1L;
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
      // Reading and zeroing in one locked step keeps the bit of a setter that runs meanwhile for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean noshowProgressBar = mNoshowProgressBar;
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility(noshowProgressBar ? View.GONE : View.VISIBLE);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): noshowProgressBar
      flag 1 (0x2L): null
  flag mapping end*/
}
