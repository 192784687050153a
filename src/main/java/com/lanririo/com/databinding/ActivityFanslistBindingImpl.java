/*
 * Binds the fans list screen, whose single expression maps noshowProgressBar to the visibility of
 * the RelativeLayout in slot 1. setNoshowProgressBar sets dirty bit 0x1 and invalidateAll sets
 * 0x2; each requests a rebind. executeBindings takes and clears the bits under the lock. If either
 * bit was set, it shows that layout when the flag is false and sets it to GONE when the flag is
 * true. Slots 2 to 8 are id-only views listed in sViewsWithIds and passed to the superclass.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

public class ActivityFanslistBindingImpl extends ActivityFanslistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 8 must match the casts in the private constructor. mapBindings is sized 9, so
    // slots 0 and 1 are left for the root and the bound RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nickName_edit, 2);
    sViewsWithIds.put(R.id.img_search_center, 3);
    sViewsWithIds.put(R.id.img_search, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.messageRecyclerView, 6);
    sViewsWithIds.put(R.id.empty_layout, 7);
    sViewsWithIds.put(R.id.empty_txt, 8);
  }

  /**
   * Starts with all bits set, so pending work is reported before the first pass. Every access
   * happens inside synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityFanslistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFanslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[6]
        , (EditText) bindings[2]
        , (MySwipeRefreshLayout) bindings[5]
        );
    // The root and slot 1 are kept here because the superclass declares no fields for them.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first pass. Since mNoshowProgressBar defaults to false, the progress container
    // starts VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bit with 0x2, which still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 is the id of the "noshowProgressBar" variable
    if (22 == variableId) {
      // Unboxing throws NullPointerException when the value is null, and a non-Boolean value fails
      // the cast.
      setNoshowProgressBar((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoshowProgressBar(boolean NoshowProgressBar) {
    // The value is stored before the dirty bit is set, so the next pass reads it.
    this.mNoshowProgressBar = NoshowProgressBar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the change of property id 22 to observers before the rebind is queued.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock, so a setter called during this pass
      // leaves a new bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int progressLayoutVisibility = 0;
    boolean noshowProgressBar = mNoshowProgressBar;

    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            if(noshowProgressBar) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read noshowProgressBar ? View.GONE : View.VISIBLE
        progressLayoutVisibility = noshowProgressBar ? View.GONE : View.VISIBLE;
    }
    // Example: when noshowProgressBar is true, mboundView1 gets View.GONE and VdsAgent receives
    // GONE. When it is false, both get VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView1.setVisibility(progressLayoutVisibility);
        VdsAgent.onSetViewVisibility((View) this.mboundView1, progressLayoutVisibility);
    }
  }
}
