/*
 * Writes the three text views of the coach_message_item row from a coaching message item, picking
 * one of two field sets by whether the type equals 1. The two setters store a value, OR a dirty
 * bit under the object lock and request a rebind. executeBindings then snapshots and clears the
 * bits, reads the chosen fields and updates all three texts. In mDirtyFlags, 0x1 stands for the
 * type, 0x2 for the item and 0x4 for a full refresh. Bits 0x8 to 0x100 are set only within a pass
 * to choose the fields read.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse;
import com.lanririo.com.ui.widgets.SwipeDragLayout;

public class CoachMessageItemBindingImpl extends CoachMessageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without a bound expression go to slots 4 to 7; slots 0 to 3 are the root and the three
    // text views that receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeDragLayout, 4);
    sViewsWithIds.put(R.id.trash, 5);
    sViewsWithIds.put(R.id.item_click_layout, 6);
    sViewsWithIds.put(R.id.item_layout_img, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public CoachMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots in all, matching the highest index 7 in sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CoachMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must agree with the static mapping, or the casts pick the wrong view.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[6], (ImageView) bindings[7], (SwipeDragLayout) bindings[4],
        (ImageView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the library placed to find this bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass fills the texts even with neither variable set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 outright, since a full refresh already covers the type and item bits.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (12 == variableId) {
      setFromType((Integer) variable);
    }
    else if (7 == variableId) {
      setData((CoachingMessageResponse.CoachingMessageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFromType(@Nullable Integer FromType) {
    this.mFromType = FromType;
    // The lock keeps this bit from being lost while executeBindings reads and clears the field.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable CoachingMessageResponse.CoachingMessageItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property id 7; the views themselves change only in the scheduled
    // rebind.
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
    // Taking and clearing the flags in one locked step means a setter that runs mid-pass marks the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer fromType = mFromType;
    com.lanririo.com.service.retrofit.response.CoachingMessageResponse.CoachingMessageItem data = mData;
    java.lang.String dataMessageTitle = null;
    java.lang.String dataShowSendTime = null;
    java.lang.String dataDesc = null;
    java.lang.String dataTitle = null;
    boolean fromTypeEquals1 = false;
    java.lang.String dataDescription = null;
    java.lang.String dataShowTimeByReport = null;

    // The type bit, the item bit or the full-refresh bit each cause all three texts to be
    // recomputed.
    if ((dirtyFlags & 0x7L) != 0) {



                    // read fromType == 1
                    fromTypeEquals1 = (androidx.databinding.ViewDataBinding.safeUnbox(fromType)) == (1);
                if((dirtyFlags & 0x7L) != 0) {
                    // Example: with type 1, bits 0x10, 0x40 and 0x100 are set and only
                    // getShowTimeByReport, desc and title are read. With type 0 or null, bits 0x8,
                    // 0x20 and 0x80 select getShowSendTime, description and messageTitle.
                    if(fromTypeEquals1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
      // 0x1f8 combines the six selector bits 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100.
      if ((dirtyFlags & 0x1f8L) != 0) {


                      // read data.getShowSendTime()
                      dataShowSendTime = ((dirtyFlags & 0x8L) != 0 && data != null) ? data.getShowSendTime() : null;
                      // read data.title
                      dataTitle = ((dirtyFlags & 0x100L) != 0 && data != null) ? data.title : null;
                      // read data.messageTitle
                      dataMessageTitle = ((dirtyFlags & 0x80L) != 0 && data != null) ? data.messageTitle : null;
                      // read data.desc
                      dataDesc = ((dirtyFlags & 0x40L) != 0 && data != null) ? data.desc : null;
                      // read data.description
                      dataDescription = ((dirtyFlags & 0x20L) != 0 && data != null) ? data.description : null;
                      // read data.getShowTimeByReport()
                      dataShowTimeByReport = ((dirtyFlags & 0x10L) != 0 && data != null) ? data.getShowTimeByReport() : null;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

          // The same type test decides each pair; only the selected string was read.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fromTypeEquals1 ? dataShowTimeByReport : dataShowSendTime);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromTypeEquals1 ? dataTitle : dataMessageTitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fromTypeEquals1 ? dataDesc : dataDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
