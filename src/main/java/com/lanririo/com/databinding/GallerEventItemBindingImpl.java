/*
 * Fills an event list item's four text views from one EventInfo value. The constructor gathers
 * nine views with mapBindings, gives slots 1 to 8 to GallerEventItemBinding and keeps the
 * LinearLayout in slot 0. setData stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and rewrites all four texts when bit
 * 0x1 or 0x2 is set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Shows the event name, address and dates; the picture is loaded by the adapter.
 */
public class GallerEventItemBindingImpl extends GallerEventItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 8 come from these ids; slots 0 to 4 are not in the map.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.date_layout, 5);
    sViewsWithIds.put(R.id.item_click_layout, 6);
    sViewsWithIds.put(R.id.item_layout_img, 7);
    sViewsWithIds.put(R.id.view_line_bottom, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GallerEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GallerEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The four text views come from slots 1 to 4, not from the id map; each tag is cleared once
    // the view is held in its field.
    this.addressTxt.setTag(null);
    this.endDateTxt.setTag(null);
    this.eventNameTxt.setTag(null);
    this.startDateTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 & 0x3 = 0x2, so a full invalidate rewrites the texts even before setData is called.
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
    // Any other id returns false. A variable that is not an EventInfo throws ClassCastException.
    if (7 == variableId) {
      setData((com.lanririo.com.service.retrofit.response.EventListModel.EventInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanririo.com.service.retrofit.response.EventListModel.EventInfo Data) {
    // Null is accepted; the next pass then clears all four texts.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so all four texts come from the same EventInfo even if setData runs
    // meanwhile.
    com.lanririo.com.service.retrofit.response.EventListModel.EventInfo data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data each setText gets null, which a TextView shows as empty text.
      this.eventNameTxt.setText(data != null ? data.eventName : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.addressTxt.setText(data != null ? data.getAddress() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.startDateTxt.setText(data != null ? data.getStartDate() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.endDateTxt.setText(data != null ? data.getEndDate() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
