/*
 * Copies three text fields of an album item into a moment row: message, customer name and good
 * count. setDetail stores the item and sets bit 0 of mDirtyFlags, while invalidateAll replaces the
 * flags with bit 1. executeBindings takes and clears the flags under the lock, then writes the
 * three text views if either bit is set. The image, tag and layout views are only looked up and
 * handed to the parent; this class never writes to them.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class MineItemMomentBindingImpl extends MineItemMomentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 4 to 11 are views found by resource id; 1 to 3 are the tagged text views and 0 is
    // the root, giving 12 slots in all.
    sViewsWithIds.put(R.id.line_top, 4);
    sViewsWithIds.put(R.id.choiceitem_img_layout, 5);
    sViewsWithIds.put(R.id.choiceitem_img, 6);
    sViewsWithIds.put(R.id.tag_videoplay, 7);
    sViewsWithIds.put(R.id.tag_imgdt, 8);
    sViewsWithIds.put(R.id.bottom_action_layout, 9);
    sViewsWithIds.put(R.id.profile_image, 10);
    sViewsWithIds.put(R.id.img_dianzan, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MineItemMomentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MineItemMomentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects at that position; for example,
    // slot 9 becomes bottomActionLayout and slot 3 becomes txtDianzan.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[9],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (android.widget.TextView) bindings[1],
        (android.widget.ImageView) bindings[11], (android.view.View) bindings[4],
        (android.widget.TextView) bindings[2],
        (de.hdodenhof.circleimageview.CircleImageView) bindings[10],
        (android.widget.ImageView) bindings[8],
        (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the three text views written in executeBindings have their tags cleared.
    this.choiceitemMomentmsg.setTag(null);
    this.momentUsername.setTag(null);
    this.txtDianzan.setTag(null);
    setRootTag(root);
    // Starts with bit 1 set, so the first pass writes the text views even before any detail is
    // set, leaving them with null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the full-rebind bit drops bit 0, which does no harm because the 0x3 mask checks
      // both bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 8 is the same id notified by setDetail; a value of another type throws ClassCastException
    // at the cast.
    if (8 == variableId) {
      setDetail((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(
      @Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Detail) {
    this.mDetail = Detail;
    synchronized (this) {
      // OR keeps a full-rebind bit that is already pending.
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
    synchronized (this) {
      // Taking and clearing the flags under the lock means a setDetail during this pass leaves bit
      // 0 set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailMomentMsg = null;
    java.lang.String detailMomentGoodCount = null;
    java.lang.String detailMomentCustomerName = null;
    com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail = mDetail;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null detail leaves all three strings null, which clears the text views when they are
      // written below.
      if (detail != null) {
        // read detail.momentMsg
        detailMomentMsg = detail.momentMsg;
        // read detail.momentGoodCount
        detailMomentGoodCount = detail.momentGoodCount;
        // read detail.momentCustomerName
        detailMomentCustomerName = detail.momentCustomerName;
      }
    }
    // Example: after setDetail alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so all three
    // views are rewritten together.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceitemMomentmsg,
          detailMomentMsg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.momentUsername,
          detailMomentCustomerName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDianzan,
          detailMomentGoodCount);
    }
  }
  // bit 0: detail changed, bit 1: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
