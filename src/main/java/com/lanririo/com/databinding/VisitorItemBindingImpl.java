/*
 * mapBindings fills nine slots: root at 0, the four id-mapped views at 1 to 4, and four text views
 * at 5 to 8. The text views are found by tag and exist only in this class. executeBindings reads
 * showName, getSex(), getHeight() and getAge() from the data into locals, then passes them to
 * TextViewBindingAdapter.setText. With null data all four values stay null. setData and
 * invalidateAll set dirty bits and request a rebind, and the flags are taken and cleared under the
 * object's lock.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for visitor_item. The adapter handles the row's clicks; the binding shows the visitor's name, sex,
 * height and birth year (slots 5 to 8).
 */
public class VisitorItemBindingImpl extends VisitorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 come from these ids and must match the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_edit, 1);
    sViewsWithIds.put(R.id.line_bottom, 2);
    sViewsWithIds.put(R.id.swipeDragLayout, 3);
    sViewsWithIds.put(R.id.trash_d, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slots 5 to 8 each receive one text; no public field reaches them.
   */
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public VisitorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: root, four id-mapped views and four texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VisitorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: no observed sub-fields, so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (com.lanririo.com.ui.widgets.SwipeDragLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Marks all dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the all-dirty bit, which passes the 0x3 mask.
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
    // 7 is the data variable; any other id returns false and is ignored.
    if (7 == variableId) {
      setData((com.lanririo.com.service.retrofit.response.HealthInformationResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanririo.com.service.retrofit.response.HealthInformationResponse Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 plus a rebind request; repeated calls before the frame merge into one pass.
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
      // Copy and clear under the lock, so changes arriving during binding trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null, so a null data object gives null for all four texts.
    java.lang.String dataShowName = null;
    java.lang.String dataSex = null;
    java.lang.String dataHeight = null;
    java.lang.String dataAge = null;
    com.lanririo.com.service.retrofit.response.HealthInformationResponse data = mData;

    // The same mask is tested twice: the first block reads the values, the second writes them, and
    // both pass on 0x1 or 0x2. Example: setData(null) sets 0x1, the reads are skipped and all four
    // views get null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.showName, data.sex, data.height, data.age
            dataShowName = data.showName;
            // showName is read as a field, while sex, height and age come through getters.
            dataSex = data.getSex();
            dataHeight = data.getHeight();
            dataAge = data.getAge();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so rebinding the same record does not reset the views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataShowName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataSex);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataHeight);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAge);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
