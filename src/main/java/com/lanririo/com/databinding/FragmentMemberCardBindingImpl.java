/*
 * Concrete binding for the member card: it locates four views and, on each rebind, copies the
 * detail's customerName and customerCode into the two text views. setDetail stores the value, sets
 * bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask under the binding's lock, then rewrites both texts when either bit is set. The QR image
 * view is only located, never bound.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_member_card. It shows the card holder's name and member code.
 */
public class FragmentMemberCardBindingImpl extends FragmentMemberCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The QR image is found only by id and goes into slot 3, after the three views located by
    // their binding tags.
    sViewsWithIds.put(R.id.ivQR, 3);
  }

  // views

  public FragmentMemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the refresh layout (the root), 1 and 2 are the name and code texts, and 3
    // is the image found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.swipeRefreshLayout.setTag(null);
    this.tvName.setTag(null);
    this.tvCode.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer and narrows the mask to 0x2, so the first pass
    // binds both texts.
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
    // 8 must match the id setDetail passes to notifyPropertyChanged. Any other id returns false
    // and stores nothing.
    if (8 == variableId) {
      setDetail((com.lanririo.com.service.retrofit.response.MemberCardModelResponse.MemberCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.MemberCardModelResponse.MemberCardModel Detail) {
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
      mDirtyFlags = 0;
    }
    // mDetail is read after the mask is cleared, so a setDetail landing during this pass sets 0x1
    // again and requests another pass.
    com.lanririo.com.service.retrofit.response.MemberCardModelResponse.MemberCardModel detail = mDetail;
    // 0x3 is the detail bit 0x1 plus the full-refresh bit 0x2. For example, after only setDetail,
    // 0x1 & 0x3 = 0x1, so both texts are rewritten, and set to null when detail is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvName.setText(detail != null ? detail.customerName : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvCode.setText(detail != null ? detail.customerCode : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
  flag mapping end*/
}
